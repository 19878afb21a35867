/*
 * Handles a habit row's edits, writes them back to the stored habit book through replace, and then
 * puts a confirmation in the message state. Both branches build a new entry that keeps id,
 * required and enabled, and change only the points, or the title and icon.
 */
package app.core;

import com.zalsavo.tv.core.HabitBook$Companion;
import java.util.ArrayList;
import java.util.List;

/**
 * A habit row: 0 stores new points, 1 is 「换名字」 (no keyboard on the TV): the habit takes the name
 * and glyph of the next recommended habit.
 */
public final class EntryLambda implements ValueHandler {
    public final HabitTaskEntry entry;
    public final State message;
    public final byte kind;

    public EntryLambda(HabitTaskEntry entry, State message, byte kind) {
        this.entry = entry;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object handle(Object value) {
        if (kind == 0) {
            int points = ((Number) value).intValue();
            replace(entry, new HabitTaskEntry(entry.id, entry.title, entry.icon, points, entry.required, entry.enabled));
            ((MutableState) message).setValue(entry.title + " 改为 " + points + " 分");
        } else {
            List names = HabitBook$Companion.defaultHabits();
            int next = 0;
            // The loop runs to the end, so the last title match wins. A title that is not among
            // the defaults leaves next at 0, and the last default wraps to index 0.
            for (int i = 0; i < names.size(); i++) {
                if (((HabitTaskEntry) names.get(i)).title.equals(entry.title)) {
                    next = (i + 1) % names.size();
                }
            }
            HabitTaskEntry name = (HabitTaskEntry) names.get(next);
            replace(entry, new HabitTaskEntry(entry.id, name.title, name.icon, entry.points, entry.required, entry.enabled));
            ((MutableState) message).setValue("已换成：" + name.title);
        }
        return Unit.INSTANCE;
    }

    /** Replaces the habit with entry's id. */
    static void replace(HabitTaskEntry entry, HabitTaskEntry replacement) {
        PreferenceEntry habit = AppContext.preferences().habit;
        // Locking the preference entry makes read, rebuild and write one step, so other writers
        // that take the same lock cannot lose edits in between.
        synchronized (habit) {
            TaskViewModel book = (TaskViewModel) habit.getValue();
            ArrayList entries = new ArrayList();
            for (Object item : book.entries) {
                entries.add(((HabitTaskEntry) item).id == entry.id ? replacement : item);
            }
            habit.setValue(new TaskViewModel(new Object[] {entries, book.marks}));
        }
    }
}
