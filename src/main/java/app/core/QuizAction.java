/*
 * Applies a finished session's results to two stores: today's usage record and, after a checkpoint
 * win, the adventure progress. The rules and the time are read once, and both stores are then
 * changed through update functions applied to their current value.
 */
package app.core;

import com.zalsavo.tv.core.AdventureState;

/**
 * What happens when a quiz session ends (its onFinished). Both kinds credit the minutes its right first answers
 * earn under the rules (minutesPerQuiz per questionsPerQuiz right, up to maxEarnMinutes a day). 20, every session:
 * a checkpoint battle won moves the adventure up a level. 19, the challenge: also records when it was taken.
 */
public final class QuizAction implements Function1 {
    public final byte kind;

    public QuizAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        QuizSession session = (QuizSession) value;
        // The time comes from the session's own clock, so the day chosen and the challenge stamp
        // match the session.
        long now = ((Number) session.clock.invoke()).longValue();
        com.zalsavo.tv.rules.Rules rules = (com.zalsavo.tv.rules.Rules) AppContext.store().rules.getValue();
        // Only whole blocks count: 7 right with 3 per quiz and 5 minutes each gives 7 / 3 = 2, so
        // 10 minutes. When earning is off or the block size is 0 the result is 0, which also
        // avoids dividing by zero.
        int earned = rules.earnEnabled && rules.questionsPerQuiz > 0 ? session.correct / rules.questionsPerQuiz * rules.minutesPerQuiz : 0;
        session.learning.usage.update((Function1) u -> {
            // The stored record is first brought to now's day through forDay, and the minutes are
            // added to that record.
            UsageRecord today = AppContext.usageStats().forDay((UsageRecord) u, now);
            // The daily total is capped: 25 already earned plus 10 under a cap of 30 stores 30.
            // Only kind 19 replaces challengeAt with now; kind 20 keeps the old value.
            return GuardStore.with(today, 4, Math.min(rules.maxEarnMinutes, today.earnedMinutes + earned), 13, kind == 19 ? now : today.challengeAt);
        });
        // Kind 19 never levels up, even when its session is a won checkpoint.
        if (kind != 19 && session.mode == QuizMode.CHECKPOINT && session.won) {
            AppContext.preferences().adventure.update((Function1) a -> {
                AdventureState s = (AdventureState) a;
                // Level and wins each rise by one, and exp rises by session.correct.
                return new Adventure(new Object[] {s.level + 1, s.exp + session.correct, s.wins + 1});
            });
        }
        return Unit.INSTANCE;
    }
}
