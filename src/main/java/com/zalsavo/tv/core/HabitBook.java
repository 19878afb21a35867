/*
 * Immutable habit list plus its check-in marks, from a two-element array. findEntry looks up a
 * task by id. Three list views filter the tasks through one private select, which keeps only
 * enabled tasks and can also filter on the required flag.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;
import app.core.HabitTaskEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The habit list (pref "habit"): the tasks and the check-in marks.
 */
public abstract class HabitBook extends DataModel {
    public static final Object[] DEFAULTS = {HabitBook$Companion.defaultHabits(), Collections.emptyList()};
    public static final HabitBook$Companion Companion = new HabitBook$Companion();
    public final List entries;
    public final List marks;

    protected HabitBook(Object[] f) {
        entries = (List) f[0];
        marks = (List) f[1];
    }

    @Override
    public final Object[] fields() {
        return new Object[] {entries, marks};
    }

    public final HabitTaskEntry findEntry(long id) {
        // Linear scan that returns the first task with this id, so with duplicate ids the earlier
        // one wins; returns null when none match.
        for (Object entry : entries) {
            if (((HabitTask) entry).id == id) {
                return (HabitTaskEntry) entry;
            }
        }
        return null;
    }

    /** The enabled tasks. */
    public final ArrayList getAllEntries() {
        return select(null);
    }

    /** The enabled required tasks, which take the number keys first. */
    public final ArrayList getRecentList() {
        return select(true);
    }

    /** The enabled optional tasks. */
    public final ArrayList getOtherList() {
        return select(false);
    }

    /**
     * A null filter keeps every enabled task, and true or false keeps only the enabled tasks whose
     * required flag equals it. Each call builds a new list in the stored order.
     */
    private ArrayList select(Boolean required) {
        ArrayList selected = new ArrayList();
        for (Object entry : entries) {
            HabitTask task = (HabitTask) entry;
            if (task.enabled && (required == null || task.required == required)) {
                selected.add(task);
            }
        }
        return selected;
    }
}
