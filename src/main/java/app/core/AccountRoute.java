/*
 * Single shared screen for the child's profile, built with its title and the flags 0 and 0.
 */
package app.core;

/** The child's profile. */
public final class AccountRoute extends Screen {
    public static final AccountRoute INSTANCE = new AccountRoute();

    private AccountRoute() {
        super("我的信息", 0, 0);
    }
}
