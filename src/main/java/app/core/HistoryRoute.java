package app.core;

/** The event log. */
public final class HistoryRoute extends Screen {
    public static final HistoryRoute INSTANCE = new HistoryRoute();

    private HistoryRoute() {
        super("守护日志", 1, 0);
    }
}
