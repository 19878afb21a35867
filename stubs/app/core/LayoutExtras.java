// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder LayoutExtras (shared:
// each helper adds its own members).
package app.core;

public class LayoutExtras {
    /** Layout's key-hash block (runtime). */
    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) { NodeKeys.update(hash, composer, setter, composer2); }

    /** ColumnScope.weight(1f) (ui). */
    public static UiModifier fillWeight(Object columnScope, Object modifier) { return ((Modifier) modifier).then(ModifierExtensions.weight(1.0F, true)); }

    public static String join3(String a, Object b, String c) {
        return StringFunctions.concat(a, b, c);
    }

    /** end + Spacer(height) (ui). */
    public static void endWithSpacer(UiComposer composer, boolean isNode, Object modifier, float height, UiComposer composer2) { SpacerKt.endWithHeightSpacer(composer, isNode, modifier, height); }

    /** remember { FocusRequester() }: makes the requester and stores it in the slot just read (ui). */
    public static FocusHandle createFocusHandle(UiComposer composer) {
        FocusHandle handle = new FocusHandle();
        composer.updateRememberedValue(handle);
        return handle;
    }
}
