/*
 * Exposes the single ReportScreen instance under a second name; both names point to the same
 * object.
 */
package app.core;

/** ReportScreen under another name. */
public final class StatsRoute {
    public static final ReportScreen INSTANCE = ReportScreen.INSTANCE;
}
