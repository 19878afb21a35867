// Stand-in for androidx.compose.ui.text.intl.Locale (renamed): one java.util.Locale.
package app.core;

public final class AppLocale {
    public final java.util.Locale platformLocale;

    public AppLocale(java.util.Locale platformLocale) { this.platformLocale = platformLocale; }

    public String toLanguageTag() { return platformLocale.toLanguageTag(); }

    @Override public boolean equals(Object o) { return o instanceof AppLocale && ((AppLocale) o).platformLocale.equals(platformLocale); }

    @Override public int hashCode() { return platformLocale.hashCode(); }

    @Override public String toString() { return toLanguageTag(); }
}
