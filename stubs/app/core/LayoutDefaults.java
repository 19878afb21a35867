// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder LayoutDefaults (shared:
// each helper adds its own members).
package app.core;

public class LayoutDefaults {
    // ComposeUiNode's setters (runtime).
    public static final SharedLambdas setPolicy = SharedLambdas.SET_MEASURE_POLICY, setLocals = SharedLambdas.SET_LOCALS, setKeyHash = SharedLambdas.SET_KEY_HASH, setModifier = SharedLambdas.SET_MODIFIER;

    /** Alignments of ContentLambda's box (the centred badge), column (Start) and rows (CenterVertically) (ui). */
    public static final AlignmentSpec boxAlign = AlignmentSpec.Center;
    public static final HorizontalAlign columnAlign = HorizontalAlign.Start;
    public static final VerticalAlign rowAlign = VerticalAlign.CenterVertically;
}
