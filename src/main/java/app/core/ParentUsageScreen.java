/*
 * Exposes the existing report screen singleton under another class name.
 */
package app.core;

/** ReportScreen under another name. */
public final class ParentUsageScreen {
    public static final ReportScreen INSTANCE = ReportScreen.INSTANCE;
}
