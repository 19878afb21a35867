// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder a4 (shared:
// each helper adds its own members).
package app.core;

public class a4 {
    // ComposeUiNode's setters (runtime): C SetModifier, D SetResolvedCompositionLocals, E SetMeasurePolicy, F SetCompositeKeyHash.
    public static final SharedLambdas C = SharedLambdas.SET_MODIFIER, D = SharedLambdas.SET_LOCALS, E = SharedLambdas.SET_MEASURE_POLICY, F = SharedLambdas.SET_KEY_HASH;

    /** Alignment.Companion in declaration order (ui): g TopStart, k Center, p_3 Top, q CenterVertically, s Start, t CenterHorizontally. */
    public static final AlignmentSpec g = AlignmentSpec.TopStart, k = AlignmentSpec.Center;
    public static final VerticalAlign p_3 = VerticalAlign.Top, q = VerticalAlign.CenterVertically;
    public static final HorizontalAlign s = HorizontalAlign.Start, t = HorizontalAlign.CenterHorizontally;
}
