/*
 * Exposes the existing self-check screen singleton under another class name.
 */
package app.core;

/** SelfCheckScreen under another name. */
public final class ParentHelpScreen {
    public static final SelfCheckScreen INSTANCE = SelfCheckScreen.INSTANCE;
}
