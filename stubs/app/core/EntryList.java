// Stand-in for kotlin.enums.EnumEntriesList (renamed): an enum's `entries`, in declaration order (new EntryList(values())).
package app.core;

public final class EntryList extends b0 {
    public final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }
}
