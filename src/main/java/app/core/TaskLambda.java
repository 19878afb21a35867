/*
 * Handles habit check-ins and the points page's per-mark buttons. checkIn adds a pending mark for
 * today, confirm marks pending ones as confirmed and credits their points to growth, and
 * replaceMark swaps or drops one mark in the stored habit book. Each write copies the marks list
 * and stores a new book under the habit entry's lock. invoke builds a status text for its kind and
 * writes it into the shared message state.
 */
package app.core;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** A pending habit check-in on the points page: 0 shows it, 1 confirms it (its points go to growth), 2 rejects it. */
public final class TaskLambda implements ClickHandler {
    public final TaskItem mark;
    public final HabitTaskEntry entry;
    public final State message;
    public final byte kind;

    public TaskLambda(TaskItem mark, HabitTaskEntry entry, State message, byte kind) {
        this.mark = mark;
        this.entry = entry;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String text;
        if (kind == 0) {
            // A 5-point mark for 3 March reads "<title> · 3月3日打卡 · 确认后 +5 分".
            text = entry.title + " · " + LocalDate.ofEpochDay(mark.day).getMonthValue() + "月" + LocalDate.ofEpochDay(mark.day).getDayOfMonth() + "日打卡 · 确认后 +" + mark.points + " 分";
        } else if (kind == 1) {
            // confirm returns 0 if the mark was already confirmed or has gone, so the message can
            // show +0.
            text = "已确认：" + entry.title + " +" + confirm(ComposeHelpersKt.singletonListOf(mark)) + " 分";
        } else {
            // Rejecting drops the mark. If it is already gone, replaceMark returns false, but the
            // message still says it was rejected.
            replaceMark(mark, null);
            text = "已驳回：" + entry.title;
        }
        ((MutableState) message).setValue(text);
        return Unit.INSTANCE;
    }

    /** The trusted clock's day (epoch day, the device's zone). */
    public static long today() {
        return dayOf(AppContext.clock().now());
    }

    public static long dayOf(long millis) {
        // Uses the system default zone, so the day boundary follows the device's time zone
        // setting.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
    }

    /** The child's 「做完了」: a pending mark for today, worth double on a family birthday; false if already marked. */
    public static boolean checkIn(HabitTaskEntry task) {
        PreferenceEntry habit = AppContext.preferences().habit;
        // The lock makes the duplicate check and the write one step against replaceMark, which
        // locks the same entry, so two quick taps cannot both add a mark.
        synchronized (habit) {
            TaskViewModel book = (TaskViewModel) habit.getValue();
            long day = today();
            for (Object mark : book.marks) {
                // Only one mark per task per day is allowed: a second check-in the same day
                // returns false and writes nothing.
                if (((TaskItem) mark).id == task.id && ((TaskItem) mark).day == day) {
                    return false;
                }
            }
            ArrayList marks = new ArrayList(book.marks);
            // New marks start unconfirmed, and the multiplier is applied at check-in. A 3-point
            // task when Birthdays.multiplier() returns 2 stores 6, and confirming later adds those
            // 6 unchanged.
            marks.add(new TaskItem(new Object[] {task.id, day, task.points * Birthdays.multiplier(), false}));
            habit.setValue(new TaskViewModel(new Object[] {book.entries, marks}));
            return true;
        }
    }

    /** Confirms the marks still pending; their points go to growth. Returns the points added. */
    public static int confirm(List marks) {
        AppPreferences prefs = AppContext.preferences();
        int added = 0;
        // Locks are taken in the order prefs, then the habit entry inside replaceMark; keep that
        // order in any code that takes both.
        synchronized (prefs) {
            for (Object mark : marks) {
                TaskItem item = (TaskItem) mark;
                // replaceMark finds the mark with indexOf, so a mark that was changed or removed
                // since the list was read is skipped and adds nothing.
                if (!item.confirmed && replaceMark(item, new TaskItem(new Object[] {item.id, item.day, item.points, true}))) {
                    added += item.points;
                }
            }
            // growth is updated even when added is 0.
            prefs.growth.update(new GrowthAction(added, (byte) 4));
        }
        return added;
    }

    /** Replaces mark in the habit book (null drops it); false if it is gone. */
    static boolean replaceMark(TaskItem mark, TaskItem replacement) {
        PreferenceEntry habit = AppContext.preferences().habit;
        synchronized (habit) {
            TaskViewModel book = (TaskViewModel) habit.getValue();
            ArrayList marks = new ArrayList(book.marks);
            // indexOf finds only the first equal mark, so later duplicates are left untouched.
            int index = marks.indexOf(mark);
            if (index < 0) {
                return false;
            }
            if (replacement == null) {
                marks.remove(index);
            } else {
                marks.set(index, replacement);
            }
            // entries are carried over as they are; only the marks list is new.
            habit.setValue(new TaskViewModel(new Object[] {book.entries, marks}));
            return true;
        }
    }
}
