package app.core;

/** The back action the root frame hands to its screens: PaintAction kind 2 over the navigator. */
public interface NavigationHandler extends ValueHandler {
}
