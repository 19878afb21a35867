/*
 * Lays out a message column: the optional top slot, the title in the headline style, the body text
 * and, only when enabled, a row holding whichever of the two action slots are non-null.
 */
package app.core;

/** The message layout MessageContent kind 0 recomposes: the top slot, the title and text, then the two action slots. */
public final class MessageLayouts {
    private MessageLayouts() {
    }

    public static void message(Slot top, Slot first, Slot second, String title, String text, boolean enabled, UiComposer composer, int changed, int defaults) {
        PinGate.column(composer, null, () -> {
            if (top != null) top.invoke(composer, 0);
            TextSupport.Text(title, null, Typography.headline, 0, false, 0, 0, composer, 0, 1018);
            PinGate.text(text, composer);
            // When enabled is false the action row is not emitted at all, so neither slot is
            // composed.
            if (enabled) {
                PinGate.row(composer, null, () -> {
                    if (first != null) first.invoke(composer, 0);
                    if (second != null) second.invoke(composer, 0);
                });
            }
        });
    }
}
