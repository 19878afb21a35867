// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder RowArrangement (shared:
// each helper adds its own members).
package app.core;

public class RowArrangement {
    /** Arrangement.Start (topStart), Top (bottomStart) and Center, under OnboardingScreensKt's names (ui). */
    public static final ArrangementKind topStart = HorizontalArranger.START, bottomStart = VerticalArranger.TOP, center = HorizontalArranger.CENTER;

    /** The wizard's confetti: Mascots.celebration. */
    public static void celebration(Object key, Object modifier, long origin, int count, boolean repeat, int delayMillis, UiComposer composer, int changed, int defaults) {
        Mascots.celebration(key, modifier, origin, count, repeat, delayMillis, composer, changed, defaults);
    }
}
