/*
 * Draw callback that paints a rounded rectangle over the whole draw area in the highlight colour.
 * Its alpha is the glow value times how far the pulse goes above 0.9.
 */
package app.core;

/** CardContainer's pulse layer (kind 13): a light wash whose strength follows the glow and the press pulse. */
public final class GlowLambdas implements Lambda1 {
    public final AnimatableValue pulse;
    public final StateValue glow;
    public final byte kind;

    public GlowLambdas(AnimatableValue pulse, StateValue glow, byte kind) {
        this.pulse = pulse;
        this.glow = glow;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        // A pulse at or below 0.9 gives zero alpha. Example: glow 1 and pulse 1.0 give about 0.1.
        float strength = ((Number) glow.getValue()).floatValue() * Math.max(0F, ((Number) pulse.getValue()).floatValue() - 0.9F);
        draw.drawRoundRect(new ColorValue(Color.withAlpha(strength, Palette.highlightMix)), 0L, draw.getSizeKey(), 0L, null);
        return Unit.INSTANCE;
    }
}
