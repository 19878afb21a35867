package app.core;

/** Palette under the letters the battle screen and the phone panel read its colours by. */
public final class ok {
    public static final long c = Palette.surface, e = Palette.trackBackground, f = Palette.success, h = Palette.highlight, j = Palette.primary, k = Palette.danger,
            n = Palette.primaryText, o = Palette.muted, q = Palette.cardBackground, r = Palette.cardPressedBackground;

    private ok() {
    }
}
