/*
 * Both brushes are built once at class load. Each is a two-stop gradient from the base colour to
 * its Color.lerp mix with Palette.highlightMix at 0.35; the long argument is passed through
 * unchanged.
 */
package app.core;

import java.util.Arrays;

/** Palette under the names the stats sections read; warning and success are the bars' brushes in those colours. */
public final class AppColors {
    public static final long accent = Palette.accent, mutedText = Palette.muted;
    public static final GradientBrush warning = bar(Palette.warning), success = bar(Palette.success);

    private AppColors() {
    }

    private static GradientBrush bar(long color) {
        return new GradientBrush(Arrays.asList(new ColorValue(color), new ColorValue(Color.lerp(0.35F, color, Palette.highlightMix))), 0L, 0x7f8000007f800000L);
    }
}
