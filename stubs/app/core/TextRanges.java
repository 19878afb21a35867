// Stand-in for androidx.compose.ui.text.TextRange helpers (renamed holder): start high 32 bits, end low.
package app.core;

public final class TextRanges {
    /**
     * Negative bounds are packed as given, unlike Compose's TextRange, which rejects them.
     */
    public static long of(int start, int end) { return (long) start << 32 | end & 0xFFFFFFFFL; }

    public static int start(long range) { return (int) (range >> 32); }

    public static int end(long range) { return (int) range; }

    public static boolean equal(long a, long b) { return a == b; }
}
