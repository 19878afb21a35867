/*
 * Comparator over AppEntry values in which the meaning of by depends on kind: a usage map for kind
 * 0 and a primary comparator for the other kinds.
 */
package app.core;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * The apps list's order: kind 0 by today's watched seconds (a Map by package), most first; kind 1 the given order,
 * then apps the user installed before system ones; kind 2 the given order, then by label.
 */
public final class AppOrder implements Comparator {
    public final Object by;
    public final byte kind;

    public AppOrder(Object by, byte kind) {
        this.by = by;
        this.kind = kind;
    }

    static int seconds(Map usage, AppEntry app) {
        // A package with no entry counts as 0 seconds.
        Integer seconds = (Integer) usage.get(app.packageName);
        return seconds == null ? 0 : seconds;
    }

    @Override
    public int compare(Object a, Object b) {
        AppEntry x = (AppEntry) a, y = (AppEntry) b;
        // The arguments are swapped to sort in descending order. For example, x at 120 and y at
        // 300 give compare(300, 120) > 0, so y comes first.
        if (kind == 0) return Integer.compare(seconds((Map) by, y), seconds((Map) by, x));
        int first = ((Comparator) by).compare(a, b);
        if (first != 0) return first;
        // false sorts before true, so non-system apps come first. The other kind compares labels
        // with the Chinese-locale collator.
        return kind == 1 ? Boolean.compare(x.system, y.system) : Collator.getInstance(Locale.CHINA).compare(x.label, y.label);
    }
}
