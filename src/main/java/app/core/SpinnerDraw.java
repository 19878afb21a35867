/*
 * Draws one filled circle at the canvas centre, with a radius of half the shorter side. The circle
 * uses the full colour when active and the colour at 30% alpha otherwise.
 */
package app.core;

/** SpinnerIndicator's canvas: a disc in the colour, full while active and faint when idle. */
public final class SpinnerDraw implements Lambda1 {
    public final long color;
    public final boolean active;

    public SpinnerDraw(long color, boolean active) {
        this.color = color;
        this.active = active;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        long size = draw.getSizeKey();
        // Example: a 40 by 24 area gives a radius of 12, so the disc touches the two long edges.
        float radius = Math.min(DrawLambdas.width(size), DrawLambdas.height(size)) / 2;
        draw.drawCircle(radius, active ? color : Color.withAlpha(0.3F, color), draw.getCenter());
        return Unit.INSTANCE;
    }
}
