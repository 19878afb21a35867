// Stand-in for androidx.compose.ui.unit.Constraints packing (renamed holder). A long holds 2 bits that say how
// the other 62 split between width and height (16/15, 18/13, 15/16 or 13/18 bits), then min width, min height,
// max width + 1 and max height + 1 (0 = unbounded).
package app.core;

public final class ConstraintPacker {
    static final int[] WIDTH_BITS = {16, 18, 15, 13};

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int width = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth, height = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int focus = width < 8191 ? 3 : width < 32767 ? 2 : width < 65535 ? 0 : 1;
        int wb = WIDTH_BITS[focus], hb = 31 - wb;
        if (width >= (1 << wb) - 1) reportTooLarge(width);
        if (height >= (1 << hb) - 1) reportTooLarge(height);
        long maxW = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1L, maxH = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1L;
        return focus | (long) minWidth << 2 | (long) minHeight << (2 + wb) | maxW << 33 | maxH << (33 + wb);
    }

    public static void reportTooLarge(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    static int widthBits(long constraints) { return WIDTH_BITS[(int) (constraints & 3)]; }

    public static int maxWidth(long constraints) {
        int v = (int) (constraints >>> 33 & ((1L << widthBits(constraints)) - 1));
        return v == 0 ? Integer.MAX_VALUE : v - 1;
    }

    public static int maxHeight(long constraints) {
        int wb = widthBits(constraints);
        int v = (int) (constraints >>> (33 + wb) & ((1L << (31 - wb)) - 1));
        return v == 0 ? Integer.MAX_VALUE : v - 1;
    }
}
