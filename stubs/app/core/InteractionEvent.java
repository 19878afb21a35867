// Stand-in for androidx.compose.foundation.interaction.Interaction (renamed), with HoverInteraction.Exit.
package app.core;

public interface InteractionEvent {
    /** HoverInteraction.Exit of an earlier interaction. */
    final class Exit implements InteractionEvent {
        public final InteractionEvent enter;

        public Exit(InteractionEvent enter) { this.enter = enter; }
    }
}
