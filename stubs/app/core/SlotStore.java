// Stand-in for androidx.compose.animation.core.Easing (renamed): maps a time fraction to a value fraction.
package app.core;

public interface SlotStore {
    float transform(float fraction);
}
