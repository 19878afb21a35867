/*
 * Grants extra watching time through the guard's usage rules and reports the grant in state.
 */
package app.core;

import com.zalsavo.tv.rules.Rules;

/**
 * "Watch a bit more", run by the guard's scheduler: kind 8 at a rest (the rest ends and the next comes
 * graceMinutes later), kind 7 when the time is up (graceMinutes are added). state gets the result line.
 */
public final class DelayedStateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public DelayedStateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GuardController guard = AppContext.guardController();
        Rules rules = (Rules) AppContext.store().rules.getValue();
        // The rules and now are each read once, so grace and the message below use the same
        // values.
        long now = AppContext.clock().now();
        // kind 8 becomes the boolean passed to grace; every other kind is handled as the time-up
        // case.
        guard.update(record -> guard.usage.grace((UsageRecord) record, rules, now, kind == 8));
        // The line shows graceMinutes from the rules read before the update.
        state.setValue("再看 " + rules.graceMinutes + " 分钟");
        return Unit.INSTANCE;
    }
}
