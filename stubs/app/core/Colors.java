// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Colors (shared:
// each helper adds its own members).
package app.core;

public class Colors {
    /** Color.Companion access and Color helpers (ui). */
    public static final int MARKER = 0;

    public static float alpha(long color) { return Color.alpha(color); }

    public static String describe(long color) { return Color.describe(color); }

    /** The app's palette under the names the wizard reads. */
    public static final long accent = Palette.accent, surface = Palette.surface, surfaceAlt = Palette.cardBackground, outline = Palette.cardBorder;
    public static final long onSurface = Palette.primaryText, textSecondary = Palette.secondaryText, textMuted = Palette.muted;
    public static final long warning = Palette.warning, danger = Palette.danger, tipTint = Palette.highlight;
}
