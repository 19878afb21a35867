/*
 * Handles clicks on the points page, picked by kind: it changes the stored habit list or growth
 * record under a lock, then writes a short result text into message.
 */
package app.core;

import com.zalsavo.tv.core.HabitBook$Companion;

/** Points page: 11-13 award 5, 10, 20; 14-15 deduct 5, 10 (never below 0); 16 restores the recommended habits. */
public final class PointsLambda implements ClickHandler {
    public final State message;
    public final byte kind;

    public PointsLambda(State message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppPreferences prefs = AppContext.preferences();
        String text;
        if (kind == 16) {
            synchronized (prefs.habit) {
                // Replaces only the habit list and keeps the existing marks.
                prefs.habit.setValue(new TaskViewModel(new Object[] {HabitBook$Companion.defaultHabits(), ((TaskViewModel) prefs.habit.getValue()).marks}));
            }
            text = "已恢复推荐清单";
        } else {
            // Kinds 11 to 15 index the table from 0, so kind 13 awards 20 and kind 15 deducts 10.
            // Any kind other than these and 16 falls outside the table and throws.
            int amount = new int[] {5, 10, 20, 5, 10}[kind - 11];
            synchronized (prefs) {
                // The mode byte splits at 14, the same point where the text below switches from
                // award to deduct.
                prefs.growth.update(new GrowthAction(amount, kind < 14 ? (byte) 4 : (byte) 8));
            }
            text = (kind < 14 ? "已奖励 " : "已扣 ") + amount + " 分";
        }
        ((MutableState) message).setValue(text);
        return Unit.INSTANCE;
    }
}
