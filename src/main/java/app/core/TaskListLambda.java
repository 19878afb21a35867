/*
 * Handles two points-page buttons by kind. Kind 19 confirms the given list of marks through
 * TaskLambda.confirm and reports the total. Any other kind flips the enabled flag of one habit
 * entry and reports which way it went.
 */
package app.core;

import java.util.List;

/** Points page: 19 confirms every pending check-in, 20 turns a habit off or on. */
public final class TaskListLambda implements ClickHandler {
    public final Object target;
    public final State message;
    public final byte kind;

    public TaskListLambda(Object target, State message, byte kind) {
        this.target = target;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String text;
        if (kind == 19) {
            text = "已全部确认，共加 " + TaskLambda.confirm((List) target) + " 分";
        } else {
            HabitTaskEntry entry = (HabitTaskEntry) target;
            // The entry is rebuilt with every field copied except enabled, which is inverted.
            EntryLambda.replace(entry, new HabitTaskEntry(entry.id, entry.title, entry.icon, entry.points, entry.required, !entry.enabled));
            // entry is still the old value, so enabled being true means the habit has just been
            // turned off.
            text = (entry.enabled ? "已停用：" : "已启用：") + entry.title;
        }
        ((MutableState) message).setValue(text);
        return Unit.INSTANCE;
    }
}
