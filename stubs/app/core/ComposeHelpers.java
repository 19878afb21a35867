// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder ComposeHelpers (shared:
// each helper adds its own members).
package app.core;

public class ComposeHelpers {
    /** Layout's key-hash block (runtime). */
    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) { NodeKeys.update(hash, composer, setter, composer2); }

    /** LazyItemScope.fillParentMaxWidth() (ui): the item fills the list's width. */
    public static UiModifier fromScope(Object scope, Object modifier) { return ModifierExtensions.add((Modifier) modifier, "fillParentMaxWidth", 1.0F); }

    /** end + Spacer(height) (ui). */
    public static void endWithSpacer(UiComposer composer, boolean isNode, Object modifier, float height, UiComposer composer2) { SpacerKt.endWithHeightSpacer(composer, isNode, modifier, height); }
}
