// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder SetupComposeUtils (shared:
// each helper adds its own members).
package app.core;

public class SetupComposeUtils {
    /** fillMaxSize() and fillMaxHeight() (ui). */
    public static final SizeModifier fillMax = FillModifier.FILL_MAX_SIZE, fillHeight = FillModifier.FILL_MAX_HEIGHT;

    /** height (ui). */
    public static UiModifier height(Object modifier, float height) { return ModifierExtensions.height((Modifier) modifier, height); }

    /** width (ui). */
    public static UiModifier width(Object modifier, float width) { return ModifierExtensions.width((Modifier) modifier, width); }

    /** size (ui). */
    public static UiModifier size(Object modifier, float size) { return ModifierExtensions.size((Modifier) modifier, size); }

    /** fillMaxWidth (ui). */
    public static UiModifier fillWidth(Object modifier, float fraction) { return ModifierExtensions.fillMaxWidth((Modifier) modifier, fraction); }

    /** padding(start, top, end, bottom) with defaults: a set mask bit gives 0 (ui). */
    public static UiModifier padding(Object modifier, float start, float top, float end, float bottom, int mask) { return ModifierExtensions.padding((Modifier) modifier, (mask & 1) != 0 ? 0F : start, (mask & 2) != 0 ? 0F : top, (mask & 4) != 0 ? 0F : end, (mask & 8) != 0 ? 0F : bottom); }

    /** padding(all) (ui). */
    public static UiModifier paddingAll(Object modifier, float all) { return ModifierExtensions.padding((Modifier) modifier, all); }

    /** padding(horizontal, vertical) (ui). */
    public static UiModifier paddingHV(Object modifier, float horizontal, float vertical) { return ModifierExtensions.padding((Modifier) modifier, horizontal, vertical); }

    /** kotlin.jvm.internal.Intrinsics.areEqual */

    public static boolean areEqual(Object a, Object b) {
        return KotlinSupport.areEqual(a, b);
    }
}
