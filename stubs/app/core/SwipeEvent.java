// Stand-in for a swipe gesture event (renamed): its state ("waiting", ...) and direction, if known.
package app.core;

public interface SwipeEvent {
    String state();

    SwipeDirection direction();
}
