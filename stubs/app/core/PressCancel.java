// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel (renamed).
package app.core;

/**
 * Not an InteractionEvent, unlike Compose's Cancel.
 */
public final class PressCancel {
    public final Press press;

    public PressCancel(Press press) { this.press = press; }
}
