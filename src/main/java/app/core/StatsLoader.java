/*
 * A coroutine body that fills the parent centre's counters in one pass. It counts the FAIL and
 * WARN items from a fresh self-check, then copies today's answered and correct counts from the
 * stored usage record. invoke makes a new instance bound to the given continuation and runs it
 * straight through. The shown body has no suspension points.
 */
package app.core;

/**
 * The parent centre's numbers, loaded once it opens: the self-check's items to fix (FAIL) and to
 * consider (WARN), and today's answered and correct questions (today's usage record).
 */
public final class StatsLoader extends SuspendLambda implements Lambda2 {
    public final IntStateValue failCount;
    public final IntStateValue warnCount;
    public final MutableState today;

    public StatsLoader(IntStateValue failCount, IntStateValue warnCount, MutableState today, Continuation completion) {
        super(2, completion);
        this.failCount = failCount;
        this.warnCount = warnCount;
        this.today = today;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new StatsLoader(failCount, warnCount, today, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any work starts.
        Result.throwOnFailure(result);
        int fail = 0;
        int warn = 0;
        for (Object item : new GuardStatusBuilder(AppContext.application()).buildChecks()) {
            CheckLevel level = ((CheckItem) item).level;
            // Each item adds to at most one counter and other levels are ignored, so fail plus
            // warn can be less than the number of items.
            fail += level == CheckLevel.FAIL ? 1 : 0;
            warn += level == CheckLevel.WARN ? 1 : 0;
        }
        failCount.setIntValue(fail);
        warnCount.setIntValue(warn);
        UsageRecord usage = (UsageRecord) AppContext.preferences().usage.getValue();
        // The pair holds answered first and correct second.
        today.setValue(new IntPair(usage.answered, usage.correct));
        return Unit.INSTANCE;
    }
}
