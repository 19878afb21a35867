package app.core;

/** The parent centre's resume (kind 0) and end-rest (kind 1) buttons, logged as parent actions; invoke(record) is the change. */
public final class GuardCommand implements Action0, Lambda0, Lambda1 {
    public final GuardStore store;
    public final GuardController session;
    public final MutableStateHolder message;
    public final byte kind;

    public GuardCommand(GuardStore store, GuardController session, MutableStateHolder message, byte kind) {
        this.store = store;
        this.session = session;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ComposeHelpersKt.applyParentAction((ParentSession) session, (MutableStateValue) message, kind == 0 ? "恢复守护" : "结束休息", this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object record) {
        if (kind == 0) {
            session.pauseUntil = 0;
            return record;
        }
        // Ending the rest also lifts a lock the uninstall defence set.
        session.parentLock = false;
        return store.endRest((UsageRecord) record, AppContext.clock().now());
    }
}
