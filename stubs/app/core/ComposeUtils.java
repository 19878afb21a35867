// Stand-in for a grab-bag of renamed library members (kotlin stdlib, coroutines, Compose, kotlinx.serialization); each owner adds its members.
package app.core;

public final class ComposeUtils {
    /** kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY */
    public static final Serializer[] EMPTY_SERIALIZERS = sj0.o;

    /** kotlin.jvm.internal.Intrinsics.areEqual */
    public static boolean areEqual(Object a, Object b) {
        return KotlinSupport.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return KotlinSupport.areEqual(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return KotlinSupport.areEqual(a, b);
    }

    /** kotlinx.coroutines.BuildersKt.launch$default */
    public static StandaloneCoroutine launch(CoroutineScope scope, ScopedContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }

    /** height (ui). */
    public static UiModifier height(Object modifier, float height) { return ModifierExtensions.height((Modifier) modifier, height); }

    /** width (ui). */
    public static UiModifier width(Object modifier, float width) { return ModifierExtensions.width((Modifier) modifier, width); }

    /** fillMaxWidth (ui). */
    public static UiModifier fillWidth(Object modifier, float fraction) { return ModifierExtensions.fillMaxWidth((Modifier) modifier, fraction); }

    /** padding(horizontal, vertical) (ui). */
    public static UiModifier padding(Object modifier, float horizontal, float vertical) { return ModifierExtensions.padding((Modifier) modifier, horizontal, vertical); }

    /** padding(start, top, end, bottom) with defaults: a set mask bit gives 0 (ui). */
    public static UiModifier paddingEdges(Object modifier, float start, float top, float end, float bottom, int mask) { return ModifierExtensions.padding((Modifier) modifier, (mask & 1) != 0 ? 0F : start, (mask & 2) != 0 ? 0F : top, (mask & 4) != 0 ? 0F : end, (mask & 8) != 0 ? 0F : bottom); }

    /** padding(start, top, end, bottom) with defaults: a set mask bit gives 0 (ui). */
    public static UiModifier paddingOf(Object modifier, float start, float top, float end, float bottom, int mask) { return ModifierExtensions.padding((Modifier) modifier, (mask & 1) != 0 ? 0F : start, (mask & 2) != 0 ? 0F : top, (mask & 4) != 0 ? 0F : end, (mask & 8) != 0 ? 0F : bottom); }

    /** height (ui). */
    public static UiModifier R(Object modifier, float height) { return ModifierExtensions.height((Modifier) modifier, height); }

    /** width (ui). */
    public static UiModifier t0(Object modifier, float width) { return ModifierExtensions.width((Modifier) modifier, width); }

    /** padding(start, top, end, bottom) with defaults: a set mask bit gives 0 (ui). */
    public static UiModifier d0(Object modifier, float start, float top, float end, float bottom, int mask) { return ModifierExtensions.padding((Modifier) modifier, (mask & 1) != 0 ? 0F : start, (mask & 2) != 0 ? 0F : top, (mask & 4) != 0 ? 0F : end, (mask & 8) != 0 ? 0F : bottom); }

    /** padding(horizontal, vertical) with defaults: a set mask bit gives 0 (ui). */
    public static UiModifier b0(Object modifier, float horizontal, float vertical, int mask) { return ModifierExtensions.padding((Modifier) modifier, (mask & 1) != 0 ? 0F : horizontal, (mask & 2) != 0 ? 0F : vertical); }

    // PointsPage's names for sj0's R (height), t0 (width) and P (fillMaxWidth) in this merged class (ui).
    /** height (ui). */
    public static UiModifier sizeDp(Object modifier, float height) { return ModifierExtensions.height((Modifier) modifier, height); }

    /** width (ui). */
    public static UiModifier heightDp(Object modifier, float width) { return ModifierExtensions.width((Modifier) modifier, width); }

    /** fillMaxWidth (ui). */
    public static UiModifier widthDp(Object modifier, float fraction) { return ModifierExtensions.fillMaxWidth((Modifier) modifier, fraction); }
}
