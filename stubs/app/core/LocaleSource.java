// Stand-in for androidx.core.os.LocaleListInterface (renamed).
package app.core;

public interface LocaleSource {
    Object localeList();

    java.util.Locale get(int index);

    int size();

    boolean isEmpty();
}
