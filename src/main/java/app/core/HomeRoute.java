package app.core;

/** The child's home. */
public final class HomeRoute extends Screen {
    public static final HomeRoute INSTANCE = new HomeRoute();

    private HomeRoute() {
        super("首页", 3, 0);
    }
}
