package app.core;

/** HomeRoute under another name. */
public final class HomeScreen {
    public static final HomeRoute INSTANCE = HomeRoute.INSTANCE;
}
