/*
 * Exposes the existing blind-box screen singleton under another class name.
 */
package app.core;

/** BlindBoxScreen under another name. */
public final class ParentBlockListScreen {
    public static final BlindBoxScreen INSTANCE = BlindBoxScreen.INSTANCE;
}
