// Stand-in for the holder of the current theme value (StartupTask kind 11); no theme is provided, so it is null.
package app.core;

public final class ThemeDefaults {
    public static ThemeValue value;
}
