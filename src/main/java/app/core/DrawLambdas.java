/*
 * Provides the Offset/Size packing helpers that the draw blocks share, and draws a wash of
 * Palette.highlightMix at 6% alpha over the top half of the area.
 */
package app.core;

/** Merged draw blocks; kind 0 is outlinedBackground's sheen: a faint light wash over the top half. */
public final class DrawLambdas implements Lambda1 {
    public final byte kind;

    public DrawLambdas(byte kind) {
        this.kind = kind;
    }

    /** A packed Offset or Size, as Compose packs two floats. */
    public static long pack(float x, float y) {
        // x fills the high 32 bits and y's raw bits the low 32. The low part is masked so a
        // negative int cannot spill into the high half, and width and height reverse the packing.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        long size = draw.getSizeKey();
        draw.drawRoundRect(new ColorValue(Color.withAlpha(0.06F, Palette.highlightMix)), 0L, pack(width(size), height(size) / 2), 0L, null);
        return Unit.INSTANCE;
    }
}
