// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder LayoutHelpers (shared:
// each helper adds its own members).
package app.core;

public class LayoutHelpers {
    /** Layout's key-hash block (runtime). */
    public static void applyKeyHash(int hash, Object composer, Object setter, Object composer2) { NodeKeys.update(hash, composer, setter, composer2); }

    /** end + Spacer(height) (ui). */
    public static void endAndSpace(UiComposer composer, boolean isNode, Object modifier, float height, UiComposer composer2) { SpacerKt.endWithHeightSpacer(composer, isNode, modifier, height); }
}
