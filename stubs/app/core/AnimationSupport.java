// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder AnimationSupport (shared:
// each helper adds its own members).
package app.core;

public class AnimationSupport {
    /** LaunchedEffect (runtime). */
    public static void launchedEffect(Object key, Object block, Object composer) { ((UiComposer) composer).launchedEffect(key, block); }

    /** tween(durationMillis, delayMillis, easing)$default (ui): mask bit 2 defaults the delay to 0, bit 4 the easing to FastOutSlowIn. */
    public static SlotTable tween(int durationMillis, int delayMillis, SlotStore easing, int mask) {
        // Bit 1 is ignored; tween's default duration is 300 ms.
        return new SlotTable(durationMillis, (mask & 2) != 0 ? 0 : delayMillis, (mask & 4) != 0 ? Easings.STANDARD : easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold)$default (ui): mask bit 4 defaults the threshold. */
    public static SpringCurve spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Bits 1 and 2 are ignored; spring's defaults are damping 1 and stiffness 1500.
        return new SpringCurve(dampingRatio, stiffness, (mask & 4) != 0 || visibilityThreshold == null ? 0.01F : ((Number) visibilityThreshold).floatValue());
    }

    /** lerp(start, stop, fraction) of two colours (ui). */
    public static long lerpColor(float fraction, long start, long stop) { return Color.lerp(fraction, start, stop); }

    /** The UI kit's default header actions: composable content that emits nothing. */
    public static final ComposableLambda emptyActions = new ComposableLambda(-1419542585, false, new EmptyContentBlock((byte) 3));
}
