// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder ComposeBlocks (shared:
// each helper adds its own members).
package app.core;

public class ComposeBlocks {
    /** Layout's key-hash block (runtime). */
    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) { NodeKeys.update(hash, composer, setter, composer2); }

    public static String concat(String a, Object b, String c) {
        return StringFunctions.concat(a, b, c);
    }

    /** end + Spacer(height) (ui). */
    public static void endWithHeightSpacer(UiComposer composer, boolean isNode, Object modifier, float height, UiComposer composer2) { SpacerKt.endWithHeightSpacer(composer, isNode, modifier, height); }

    /** end + Spacer(width) (ui). */
    public static void endWithWidthSpacer(UiComposer composer, boolean isNode, Object modifier, float width, UiComposer composer2) { SpacerKt.endWithWidthSpacer(composer, isNode, modifier, width); }

    /** remember { FocusRequester() }: makes the requester and stores it in the slot just read (ui). */
    public static FocusHandle createFocus(UiComposer composer) {
        FocusHandle handle = new FocusHandle();
        composer.updateRememberedValue(handle);
        return handle;
    }
}
