/*
 * A single lambda type whose kind decides both what its fields mean and which branch runs.
 */
package app.core;

/**
 * Kind 5: CardContainer's layer block (the focus scale; a disabled card is dimmed). Kind 2: the new
 * parent PIN's submit (PinGate).
 */
public final class FlagLambdas implements Lambda1 {
    public final boolean flag;
    public final Object target;
    public final byte kind;

    public FlagLambdas(boolean flag, Object target, byte kind) {
        this.flag = flag;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            return PinGate.submitNewPin(flag, target, value);
        } else {
            // Every kind except 2 takes this branch: target is read as a float state for both
            // scale axes, and flag false lowers alpha to 0.45.
            LayerScope layer = (LayerScope) value;
            float scale = ((Number) ((StateValue) target).getValue()).floatValue();
            layer.setScaleX(scale);
            layer.setScaleY(scale);
            layer.setAlpha(flag ? 1.0F : 0.45F);
        }
        return Unit.INSTANCE;
    }
}
