// Stand-in for an R8-merged class of Function2 lambdas (renamed; the byte picks the body). Kinds 0-3 are the
// ComposeUiNode setters SetModifier, SetMeasurePolicy, SetResolvedCompositionLocals and SetCompositeKeyHash,
// invoked as (node, value) and storing the value on the UiNode; kind 21 is CoroutineContext.plus's fold combiner.
package app.core;

public class SharedLambdas implements NodeSetter, PropertySetter, Function2, ComposableFunction2 {
    public static final SharedLambdas SET_MODIFIER = new SharedLambdas((byte) 0), SET_MEASURE_POLICY = new SharedLambdas((byte) 1),
            SET_LOCALS = new SharedLambdas((byte) 2), SET_KEY_HASH = new SharedLambdas((byte) 3);
    public final byte kind;

    public SharedLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object value) {
        switch (kind) {
            case 0: ((UiNode) receiver).modifier = value; break;
            case 1: ((UiNode) receiver).measurePolicy = value; break;
            case 2: ((UiNode) receiver).locals = value; break;
            case 3: ((UiNode) receiver).keyHash = (Integer) value; break;
            case 21: return new ContextPlus().invoke(receiver, value);
            default: throw new IllegalStateException("SharedLambdas kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
