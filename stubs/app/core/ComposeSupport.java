// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder ComposeSupport (shared:
// each helper adds its own members).
package app.core;

/**
 * drawBrushCircle ignores mask and passes radius and center through as given, where Kotlin's
 * $default bridge would put default values in for the masked arguments.
 */
public class ComposeSupport {
    /** rememberComposableLambda (runtime). */
    public static ComposableLambda composableLambda(int key, boolean tracked, Object block, Object composer) { return ComposableLambda.remember(key, tracked, block, composer); }

    /** Layout's key-hash block (runtime). */
    public static void parent(int hash, Object composer, Object setter, Object composer2) { NodeKeys.update(hash, composer, setter, composer2); }

    /** clickable(interactionSource, indication = null, enabled, role, onClick) (ui). */
    public static UiModifier clickable(Object modifier, Object interactionSource, boolean enabled, Object role, Function0 onClick) {
        return ModifierExtensions.clickable((Modifier) modifier, interactionSource, enabled, role, onClick);
    }

    /** focusRequester (ui). */
    public static UiModifier focusRequester(Object modifier, FocusHandle requester) { return ModifierExtensions.focusRequester((Modifier) modifier, requester); }

    public static String concat3(String a, Object b, String c) {
        return StringFunctions.concat(a, b, c);
    }

    /** end + Spacer(height) (ui). */
    public static void addDivider(UiComposer composer, boolean isNode, Object modifier, float height, UiComposer composer2) { SpacerKt.endWithHeightSpacer(composer, isNode, modifier, height); }

    /** DrawScope.drawCircle(brush, radius, center)$default (ui). */
    public static void drawBrushCircle(DrawScope scope, Object brush, float radius, long center, int mask) { scope.drawCircle(brush, radius, center); }
}
