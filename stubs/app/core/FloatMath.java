// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder FloatMath (shared:
// each helper adds its own members).
package app.core;

public class FloatMath {
    /** LaunchedEffect (runtime). */
    public static void launchedEffect(Object key, Object block, Object composer) { ((UiComposer) composer).launchedEffect(key, block); }

    /** Color(argb) (ui). */
    public static long toColor(long argb) { return Color.fromArgb(argb); }

    /** AnimatedContent (ui). */
    public static void animatedContent(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment, String label, Object contentKey, Object content, UiComposer composer, int changed, int defaults) {
        TransitionScope.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults);
    }
}
