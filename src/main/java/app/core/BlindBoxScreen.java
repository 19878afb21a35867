/*
 * Single shared route object for the blind-box draw; the private constructor keeps it the only
 * instance.
 */
package app.core;

/** The blind-box draw (the parent centre's blind-box tile and the shelf's 0 card). */
public final class BlindBoxScreen extends Screen {
    public static final BlindBoxScreen INSTANCE = new BlindBoxScreen();

    private BlindBoxScreen() {
        super("心愿盲盒", 0, 4);
    }
}
