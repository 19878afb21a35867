/*
 * Adapts an android.os.LocaleList to the LocaleSource interface by forwarding each query, and also
 * equality and hashing, to the wrapped list.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleSource {

    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        // The parameter is typed Object, so this cast is where an argument that is not a
        // LocaleList fails.
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the underlying lists, so two wrappers around equal lists are equal,
        // which matches hashCode.
        return this.localeList.equals(((LocaleSource) other).localeList());
    }

    @Override
    public Locale get(int index) {
        return this.localeList.get(index);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public Object localeList() {
        return this.localeList;
    }

    @Override
    public int size() {
        return this.localeList.size();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }
}
