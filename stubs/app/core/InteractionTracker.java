// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl (renamed): keeps the
// interactions emitted to it, in order.
package app.core;

public final class InteractionTracker implements InteractionChannel {
    public final java.util.List<Object> interactions = new java.util.ArrayList<>();

    @Override public boolean emit(Object interaction) { return interactions.add(interaction); }
}
