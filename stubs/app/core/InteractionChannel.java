// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (renamed).
package app.core;

public interface InteractionChannel {
    boolean emit(Object interaction);
}
