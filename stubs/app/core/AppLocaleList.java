// Stand-in for androidx.compose.ui.text.intl.LocaleList (renamed): a list of AppLocale.
package app.core;

public final class AppLocaleList {
    public final java.util.List localeList;

    public AppLocaleList(java.util.List localeList) { this.localeList = localeList; }

    @Override public boolean equals(Object o) { return o instanceof AppLocaleList && ((AppLocaleList) o).localeList.equals(localeList); }

    @Override public int hashCode() { return localeList.hashCode(); }

    @Override public String toString() { return "LocaleList(localeList=" + localeList + ")"; }
}
