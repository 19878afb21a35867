/*
 * Exposes the existing rules screen singleton under another class name.
 */
package app.core;

/** RulesScreen under another name. */
public final class ParentScheduleScreen {
    public static final RulesScreen INSTANCE = RulesScreen.INSTANCE;
}
