package app.core;

/** The app's icon composable: a node of the given size for a drawable (the stand-in draws nothing). */
public final class Icons {
    private Icons() {
    }

    public static void Icon(int resId, UiModifier modifier, float rotation, Object tint, int flags, UiComposer composer, int changed, int defaults) {
        BoxSupport.Box(modifier, composer, 0);
    }
}
