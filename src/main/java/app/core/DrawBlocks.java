/*
 * One draw lambda with two modes, chosen by the constructor that ran: a null dots list means glow
 * mode, otherwise dot mode. Both modes read the canvas size from the draw scope, unpack it with
 * DrawLambdas, and draw in the given colour.
 */
package app.core;

import java.util.List;

/**
 * Two draw blocks: the (frame time, dots, colour) one draws RandomDotsBackground's twinkling dots;
 * the (shape, colour, glow) one draws CardContainer's glow behind a focused card.
 */
public final class DrawBlocks implements Lambda1 {
    public final LongStateValue frameTime;
    public final List dots;
    public final long color;
    public final RoundedShape shape;
    public final StateValue glow;

    public DrawBlocks(LongStateValue frameTime, List dots, long color) {
        this.frameTime = frameTime;
        this.dots = dots;
        this.color = color;
        this.shape = null;
        this.glow = null;
    }

    public DrawBlocks(RoundedShape shape, long color, StateValue glow) {
        this.frameTime = null;
        this.dots = null;
        this.color = color;
        this.shape = shape;
        this.glow = glow;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        long size = draw.getSizeKey();
        float w = DrawLambdas.width(size);
        float h = DrawLambdas.height(size);
        // Glow mode draws a rounded rect 8 units larger on every side (offset -8, size +16) with
        // radius 24. Its alpha is 0.35 times the glow amount, and an amount of 0.01 or less draws
        // nothing.
        if (dots == null) {
            float amount = ((Number) glow.getValue()).floatValue();
            if (amount > 0.01F) {
                draw.drawRoundRect(new ColorValue(Color.withAlpha(0.35F * amount, color)), DrawLambdas.pack(-8, -8), DrawLambdas.pack(w + 16, h + 16), DrawLambdas.pack(24, 24), null);
            }
            return Unit.INSTANCE;
        }
        // Each dot (x, y in 0..1, scale) twinkles with its own phase of the frame clock.
        double seconds = frameTime.getLongValue() / 1e9;
        for (int i = 0; i < dots.size(); i++) {
            FloatTriple dot = (FloatTriple) dots.get(i);
            float scale = (Float) dot.third;
            // Alpha swings between 0.10 and 0.60; for example, i = 2 at t = 0 gives 0.35 +
            // 0.25·sin 2 ≈ 0.58. The radius is 3 times the dot's scale, and the position is its
            // fraction of the width and height.
            float alpha = (float) (0.35 + 0.25 * Math.sin(seconds * scale * 2 + i));
            draw.drawCircle(3.0F * scale, Color.withAlpha(alpha, color), DrawLambdas.pack((Float) dot.first * w, (Float) dot.second * h));
        }
        return Unit.INSTANCE;
    }
}
