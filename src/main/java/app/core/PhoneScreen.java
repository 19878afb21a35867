/*
 * One shared Screen instance for the phone tile, built once with fixed constructor arguments.
 */
package app.core;

/** The parent centre's phone tile. */
public final class PhoneScreen extends Screen {
    public static final PhoneScreen INSTANCE = new PhoneScreen();

    private PhoneScreen() {
        super("手机管理", 1, 5);
    }
}
