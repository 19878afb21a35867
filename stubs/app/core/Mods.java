// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Mods (shared:
// each helper adds its own members).
package app.core;

public class Mods {
    /** height (ui). */
    public static UiModifier height(Object modifier, float height) { return ModifierExtensions.height((Modifier) modifier, height); }

    /** width (ui). */
    public static UiModifier width(Object modifier, float width) { return ModifierExtensions.width((Modifier) modifier, width); }

    /** fillMaxWidth (ui). */
    public static UiModifier fillWidth(Object modifier, float fraction) { return ModifierExtensions.fillMaxWidth((Modifier) modifier, fraction); }

    /** padding(horizontal, vertical) (ui). */
    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical) { return ModifierExtensions.padding((Modifier) modifier, horizontal, vertical); }

    /** padding(start, top, end, bottom) with defaults: a set mask bit gives 0 (ui). */
    public static UiModifier paddingEdges(Object modifier, float start, float top, float end, float bottom, int mask) { return ModifierExtensions.padding((Modifier) modifier, (mask & 1) != 0 ? 0F : start, (mask & 2) != 0 ? 0F : top, (mask & 4) != 0 ? 0F : end, (mask & 8) != 0 ? 0F : bottom); }

    /** kotlin.jvm.internal.Intrinsics.areEqual */

    public static boolean areEqual(Object a, Object b) {
        return KotlinSupport.areEqual(a, b);
    }
}
