// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (renamed), with its Release.
package app.core;

public final class Press implements InteractionEvent {
    public final long pressPosition;

    public Press(long pressPosition) { this.pressPosition = pressPosition; }

    /** PressInteraction.Release. */
    public static final class Release {
        /**
         * Unlike Compose, this Release is no interaction type.
         */
        public final Press press;

        public Release(Press press) { this.press = press; }
    }
}
