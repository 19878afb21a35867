// Stand-in for a swipe-to-dismiss state (renamed): once dismissed it stays dismissed.
package app.core;

public final class SwipeState {
    public boolean dismissed;
}
