// Stand-in for androidx.compose.ui.unit.IntOffset.plus (renamed holder): packed x high, y low.
package app.core;

public final class OffsetUtils {
    public static long plus(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32 | ((int) a + (int) b) & 0xFFFFFFFFL;
    }
}
