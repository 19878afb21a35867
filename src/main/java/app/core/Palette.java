/*
 * Holds the app's colour constants as packed longs, built once from opaque ARGB values, along with
 * a progress gradient, a fallback theme value and many alias names that copy the base constants.
 */
package app.core;

import java.util.Arrays;

/**
 * The app's colours (packed Compose colours): a dark TV surface, light text, a warm accent, and
 * one colour per state. The upper-case and other names are the same colours as the screens name them.
 */
public final class Palette {
    /**
     * Each value comes from a method call rather than a compile-time constant, so the fields are
     * set in declaration order when the class initialises.
     */
    public static final long surface = Color.fromArgb(0xFF1B2333L);
    public static final long cardBackground = Color.fromArgb(0xFF243047L);
    public static final long cardPressedBackground = Color.fromArgb(0xFF34466BL);
    public static final long cardBorder = Color.fromArgb(0xFF3A4A66L);
    public static final long trackBackground = Color.fromArgb(0xFF2C3852L);
    public static final long primaryText = Color.fromArgb(0xFFF5F7FAL);
    public static final long secondaryText = Color.fromArgb(0xFFB8C2D6L);
    public static final long muted = Color.fromArgb(0xFF8592ABL);
    public static final long faint = Color.fromArgb(0xFF5E6A82L);
    public static final long accent = Color.fromArgb(0xFFFFB547L);
    /**
     * Same packed value as surface, which gives dark text on the accent colour.
     */
    public static final long onAccent = Color.fromArgb(0xFF1B2333L);
    public static final long highlight = Color.fromArgb(0xFFFFDC8FL);
    public static final long highlightMix = Color.fromArgb(0xFFFFFFFFL);
    public static final long primary = Color.fromArgb(0xFF5B8DEFL);
    public static final long secondary = Color.fromArgb(0xFF4FC3A1L);
    public static final long tertiary = Color.fromArgb(0xFFB48CF2L);
    public static final long success = Color.fromArgb(0xFF5BD68AL);
    public static final long warning = Color.fromArgb(0xFFFFC24BL);
    public static final long danger = Color.fromArgb(0xFFFF6B6BL);
    /**
     * Reads accent and highlight, so it must stay below both of them.
     */
    public static final GradientBrush progressBrush = new GradientBrush(Arrays.asList(new ColorValue(accent), new ColorValue(highlight)), 0L, 0x7f8000007f800000L);
    /** The theme value used when none is provided (StartupTask kind 11). */
    public static final ThemeValue fallback = new ThemeValue();

    /**
     * The aliases copy the base values once at initialisation. A colour changes only at its base
     * constant, and these lines must stay below the constants they read.
     */
    public static final long SURFACE = surface, surfaceColor = surface, badgeBackground = trackBackground;
    public static final long TEXT_PRIMARY = primaryText, onSurface = primaryText, ink = primaryText, valueText = primaryText;
    public static final long TEXT_SECONDARY = secondaryText, LABEL = secondaryText;
    public static final long MUTED = muted, TEXT_MUTED = muted, HINT = muted, arrowOff = faint;
    public static final long ACCENT = accent, accentText = accent, selectedAccent = accent, arrowOn = accent;
    public static final long defaultAccent = primary, positive = success, notice = warning, alert = danger, errorText = danger;

    private Palette() {
    }
}
