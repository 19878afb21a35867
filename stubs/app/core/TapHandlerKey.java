// Stand-in for the traverse key of tap handler nodes (renamed holder).
package app.core;

public final class TapHandlerKey {
    public static final Object KEY = new TapHandlerKey();
}
