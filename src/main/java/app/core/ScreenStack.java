/*
 * List view where get maps an entry to its host screen on every call and size follows the live
 * entries. Nothing is copied, and AbstractList rejects writes.
 */
package app.core;

import java.util.AbstractList;

/** The back stack as the root frame reads it: each entry's host screen (Screen.host). */
public final class ScreenStack extends AbstractList<Object> {
    public final StateList entries;

    public ScreenStack(StateList entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return ((Screen) entries.get(index)).host();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
