/*
 * Exposes the existing phone screen singleton under another class name.
 */
package app.core;

/** PhoneScreen under another name. */
public final class ParentTimerScreen {
    public static final PhoneScreen INSTANCE = PhoneScreen.INSTANCE;
}
