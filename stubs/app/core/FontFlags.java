// Stand-in for androidx.core's Typeface style flags (renamed holder): Typeface.NORMAL.
package app.core;

public final class FontFlags {
    public static final int DEFAULT = android.graphics.Typeface.NORMAL;
}
