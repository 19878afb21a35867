// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder NodeProps (shared:
// each helper adds its own members).
package app.core;

public class NodeProps {
    // ComposeUiNode's setters (runtime).
    public static final SharedLambdas setMeasurePolicy = SharedLambdas.SET_MEASURE_POLICY, setLocals = SharedLambdas.SET_LOCALS, setKeyHash = SharedLambdas.SET_KEY_HASH, setModifier = SharedLambdas.SET_MODIFIER;

    /** Alignment.CenterVertically (ui). */
    public static final VerticalAlign centerVertically = VerticalAlign.CenterVertically;
}
