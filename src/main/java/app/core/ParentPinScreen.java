/*
 * Holds the single screen object for changing the parent PIN, with its title.
 */
package app.core;

/** Changing the parent PIN. */
public final class ParentPinScreen extends Screen {
    public static final ParentPinScreen INSTANCE = new ParentPinScreen();

    private ParentPinScreen() {
        super("修改家长密码", 1, 7);
    }
}
