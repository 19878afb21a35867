/*
 * Shows two text lines for one check-in: the habit title, then how long ago the check-in was and
 * the points it gave.
 */
package app.core;

/** The card (CardContainer content: scope, focused) of a pending check-in: the habit and the day it was checked, with its points. */
public final class EntryContent implements QuadFunction {
    public final HabitTaskEntry entry;
    public final TaskItem mark;
    public final long now;

    public EntryContent(HabitTaskEntry entry, TaskItem mark, long now) {
        this.entry = entry;
        this.mark = mark;
        this.now = now;
    }

    @Override
    public Object invoke(Object scope, Object focused, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        long age = TaskLambda.dayOf(now) - mark.day;
        // age counts whole days through TaskLambda.dayOf. A mark from 3 days back reads 「3 天前」,
        // while 0 and 1 become 今天 and 昨天.
        String day = age == 0 ? "今天" : age == 1 ? "昨天" : age + " 天前";
        BasicUi.text(entry.title, null, FontStyles.labelStyle, 0, false, 0, 0, c, 0, 1018);
        BasicUi.text(day + " · +" + mark.points + " 分", null, FontStyles.smallStyle, 0, false, 0, 0, c, 0, 1018);
        return Unit.INSTANCE;
    }
}
