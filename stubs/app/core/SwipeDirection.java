// Stand-in for the gesture direction of a swipe (renamed enum).
package app.core;

public enum SwipeDirection { Horizontal, Vertical }
