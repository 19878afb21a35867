/*
 * Exposes the existing habits screen singleton under another class name.
 */
package app.core;

/** HabitsScreen under another name. */
public final class ParentLimitsScreen {
    public static final HabitsScreen INSTANCE = HabitsScreen.INSTANCE;
}
