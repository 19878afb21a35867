/*
 * Single shared route object for the habit check-in screen.
 */
package app.core;

/** The habit check-in, behind the growth consent. */
public final class ConsentRoute extends Screen {
    public static final ConsentRoute INSTANCE = new ConsentRoute();

    private ConsentRoute() {
        super("好习惯打卡", 0, 0);
    }
}
