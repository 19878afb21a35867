// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder UiFunctions (shared:
// each helper adds its own members).
package app.core;

public class UiFunctions {
    /** Spacer (ui). */
    public static void spacer(UiComposer composer, Object modifier) { SpacerKt.Spacer(composer, modifier); }

    /** The app's own: the colour of a self-check level. */
    public static long severityColor(Object level) {
        switch (((CheckLevel) level).ordinal()) {
            case 0:
                return Palette.positive;
            case 1:
                return Palette.notice;
            case 2:
                return Palette.alert;
            case 3:
                return Palette.muted;
            default:
                return Palette.primary;
        }
    }
}
