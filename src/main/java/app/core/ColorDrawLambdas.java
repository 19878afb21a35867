/*
 * Draws one circle centred on the canvas and sized to the canvas's smaller side.
 */
package app.core;

/** Canvas blocks of one colour: kind 9 a filled dot, kind 10 a faint full-size track disc. */
public final class ColorDrawLambdas implements Lambda1 {
    public final long color;
    public final byte kind;

    public ColorDrawLambdas(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        long size = draw.getSizeKey();
        // The radius is half the smaller side; a 40×30 area gives 15, so the disc always fits.
        float radius = Math.min(DrawLambdas.width(size), DrawLambdas.height(size)) / 2;
        // Any kind other than 9 draws at 25% alpha.
        draw.drawCircle(radius, kind == 9 ? color : Color.withAlpha(0.25F, color), draw.getCenter());
        return Unit.INSTANCE;
    }
}
