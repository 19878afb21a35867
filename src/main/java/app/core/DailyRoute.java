/*
 * Single shared route object for the free practice setup screen.
 */
package app.core;

/** Free practice setup. */
public final class DailyRoute extends Screen {
    public static final DailyRoute INSTANCE = new DailyRoute();

    private DailyRoute() {
        super("自由练习", 0, 0);
    }
}
