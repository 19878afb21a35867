/*
 * A single screen entry titled 学习与观看报告, shared through INSTANCE.
 */
package app.core;

/** The parent centre's report tile (StatsRoute). */
public final class ReportScreen extends Screen {
    public static final ReportScreen INSTANCE = new ReportScreen();

    private ReportScreen() {
        super("学习与观看报告", 1, 0);
    }
}
