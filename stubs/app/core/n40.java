// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder n40 (shared:
// each helper adds its own members).
package app.core;

public class n40 {
    /** Whether the composer's applier is the UiNode applier (runtime). */
    public static boolean O(Object applier) { return applier instanceof UiComposer.TreeApplier; }

    /** ColumnScope.weight(1f) (ui). */
    public static UiModifier R(Object columnScope, Object modifier) { return ((Modifier) modifier).then(ModifierExtensions.weight(1.0F, true)); }

    /** end + Spacer(height) (ui). */
    public static void M(UiComposer composer, boolean isNode, Object modifier, float height, UiComposer composer2) { SpacerKt.endWithHeightSpacer(composer, isNode, modifier, height); }

    /** end + Spacer(width) (ui). */
    public static void P(UiComposer composer, boolean isNode, Object modifier, float width, UiComposer composer2) { SpacerKt.endWithWidthSpacer(composer, isNode, modifier, width); }
}
