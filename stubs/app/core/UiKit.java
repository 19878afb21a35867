// Stand-in for a grab-bag of renamed library members (kotlin stdlib, Compose, ...); each owner adds its members.
package app.core;

public final class UiKit {

    /** kotlin.collections listOf(vararg elements) */

    public static java.util.List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The app's own: the screen last opened from the parent centre; its tile takes the focus on return. */
    public static Screen lastScreen;

    /** background(color, shape) (ui). */
    public static UiModifier background(long color, Object modifier, Object shape) {
        return ModifierExtensions.background(color, (Modifier) modifier, shape);
    }

    /** The app's own: a stat card (LabeledValue). */
    public static void statCard(String value, String label, long color, UiModifier modifier, HorizontalAlign alignment, UiComposer composer, int changed, int defaults) {
        ComposeHelpersKt.LabeledValue(value, label, color, modifier, alignment, composer, changed, defaults);
    }

    /** The app's own: a text button (TextButton). */
    public static void actionButton(String label, Object onClick, UiModifier modifier, boolean primary, long accent, Integer iconRes, boolean enabled, Object focus, UiComposer composer,
            int changed, int defaults) {
        ComposeHelpersKt.TextButton(label, ComposeHelpersKt.asClick(onClick), modifier, primary, accent, iconRes, enabled, (FocusHandle) focus, composer, changed, defaults);
    }

    /** The app's own: a parent centre tile, a card glowing in the entry's colour with its title and summary. */
    public static void menuTile(MenuEntry entry, UiModifier modifier, Object focus, Object onClick, UiComposer composer, int changed) {
        ComposeHelpersKt.CardContainer((Lambda0) onClick, modifier, null, 0L, 0L, entry.color, 0F, true, (FocusHandle) focus, null, null,
                ComposeSupport.composableLambda(-1470290811, true, entry, composer), composer, 0, 0, 1756);
    }

    /** The app's own: SpinnerIndicator (StyledContent re-calls it). */
    public static void SpinnerIndicator(boolean active, float size, long color, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        ComposeHelpersKt.SpinnerIndicator(active, size, color, modifier, composer, changed, defaults);
    }
}
