// Stand-in for Color.Companion reads (renamed holder): the default (shadow) colour, black.
package app.core;

public final class ColorConstants {
    public static final int flags = 0;
    public static final long defaultColor = Color.BLACK;
}
