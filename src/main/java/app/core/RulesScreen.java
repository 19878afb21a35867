/*
 * Singleton parent-section screen (section 1) that ScreenHost draws as page 1.
 */
package app.core;

/** The parent centre's rules tile. */
public final class RulesScreen extends Screen {
    public static final RulesScreen INSTANCE = new RulesScreen();

    private RulesScreen() {
        super("规则设置", 1, 1);
    }
}
