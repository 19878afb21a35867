/*
 * Pairs a labelled parent action with its record change. The no-argument invoke passes
 * ACTIONS[kind] and this object to applyParentAction, and the one-argument invoke returns the
 * changed usage record. The label array and the switch both use kind as an index, so their order
 * must match.
 */
package app.core;

/**
 * The parent centre's guard buttons, each logged as a parent action: kind 0 adds 15 minutes, 1 adds 30,
 * 2 pauses the guard for an hour, 3 starts a 30-minute rest now. invoke(record) is the change.
 */
public final class GuardTimedCommand implements Action0, Lambda0, Lambda1 {
    static final String[] ACTIONS = {"加时 15 分钟", "加时 30 分钟", "暂停守护 1 小时", "让孩子立即休息 30 分钟"};
    public final GuardStore store;
    public final long today;
    public final GuardController session;
    public final MutableStateHolder message;
    public final byte kind;

    public GuardTimedCommand(GuardStore store, long today, GuardController session, MutableStateHolder message, byte kind) {
        this.store = store;
        this.today = today;
        this.session = session;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ComposeHelpersKt.applyParentAction((ParentSession) session, (MutableStateValue) message, ACTIONS[kind], this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object record) {
        UsageRecord usage = (UsageRecord) record;
        switch (kind) {
            case 0:
                return store.addMinutes(usage, 15);
            case 1:
                return store.addMinutes(usage, 30);
            case 2:
                // The pause is set on the controller, not in the record, so the record is returned
                // unchanged.
                session.pauseUntil = AppContext.clock().now() + 3600000L;
                return usage;
            // Every kind not matched above starts a 30-minute rest at the current trusted time.
            default:
                return store.startRest(usage, AppContext.clock().now(), 30);
        }
    }
}
