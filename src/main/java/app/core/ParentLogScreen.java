/*
 * Exposes the existing history-route singleton under another class name.
 */
package app.core;

/** HistoryRoute under another name. */
public final class ParentLogScreen {
    public static final HistoryRoute INSTANCE = HistoryRoute.INSTANCE;
}
