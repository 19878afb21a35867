// Stand-in for Compose text's platform locale delegate (renamed): the current locale list.
package app.core;

public interface LocaleListSource {
    AppLocaleList getLocale();
}
