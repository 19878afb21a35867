// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder AppTheme (shared:
// each helper adds its own members).
package app.core;

public class AppTheme {
    // ComposeUiNode's setters (runtime), under both spellings the files use.
    public static final SharedLambdas setMeasurePolicy = SharedLambdas.SET_MEASURE_POLICY, setLocals = SharedLambdas.SET_LOCALS, setLocalMap = SharedLambdas.SET_LOCALS, setKeyHash = SharedLambdas.SET_KEY_HASH,
            setCompositeKeyHash = SharedLambdas.SET_KEY_HASH, setModifier = SharedLambdas.SET_MODIFIER;

    /** Alignment constants (ui); alignment is PointsPage's row alignment, CenterVertically. */
    public static final AlignmentSpec center = AlignmentSpec.Center, topCenter = AlignmentSpec.TopCenter, topStart = AlignmentSpec.TopStart;
    public static final VerticalAlign centerVertically = VerticalAlign.CenterVertically, top = VerticalAlign.Top, alignment = VerticalAlign.CenterVertically;
    public static final HorizontalAlign start = HorizontalAlign.Start;
}
