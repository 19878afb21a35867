// Stand-in for the theme value type that StartupTask kind 11 reads before falling back to the palette.
package app.core;

public final class ThemeValue {
}
