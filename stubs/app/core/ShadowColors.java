// Stand-in for the Shadow default colour (renamed holder): 0xFF000000 black.
package app.core;

public final class ShadowColors {
    public static final long DEFAULT = Color.BLACK;
}
