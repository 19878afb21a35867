/*
 * Draws a circular progress gauge onto a DrawScope each time it is invoked. It reads the progress
 * state while drawing and sizes everything from the smaller side of the canvas. It then paints
 * three circles on the same centre, and their order decides which one covers which.
 */
package app.core;

/** ProgressRing's canvas: the track, then the progress disc in the brush, and the accent centre dot. */
public final class RingDraw implements Lambda1 {
    public final float strokeWidth;
    public final long trackColor;
    public final GradientBrush brush;
    public final long accentColor;
    public final StateValue progress;

    public RingDraw(float strokeWidth, long trackColor, GradientBrush brush, long accentColor, StateValue progress) {
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.brush = brush;
        this.accentColor = accentColor;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        long size = draw.getSizeKey();
        // A 200×100 canvas gives a radius of 50, so the gauge always fits the shorter side.
        float radius = Math.min(DrawLambdas.width(size), DrawLambdas.height(size)) / 2;
        float value = ((Number) progress.getValue()).floatValue();
        draw.drawCircle(radius, trackColor, draw.getCenter());
        // The disc is inset by strokeWidth so the track shows as a rim. With radius 50, stroke 8
        // and progress 0.5 the disc radius is 21, and max keeps it at zero when the stroke is
        // wider than the radius.
        draw.drawCircle(brush, Math.max(0F, radius - strokeWidth) * value, draw.getCenter());
        // It is drawn last so the dot stays on top of the disc.
        draw.drawCircle(strokeWidth / 2, accentColor, draw.getCenter());
        return Unit.INSTANCE;
    }
}
