// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Spacers (shared:
// each helper adds its own members).
package app.core;

public class Spacers {
    /** Spacer (ui). */
    public static void Spacer(UiComposer composer, Object modifier) { SpacerKt.Spacer(composer, modifier); }

    /** Spacer (ui). */
    public static void space(UiComposer composer, Object modifier) { SpacerKt.Spacer(composer, modifier); }

    /** Spacer (ui). */
    public static void spacer(UiComposer composer, Object modifier) { SpacerKt.Spacer(composer, modifier); }

    /** The PIN pad: PinGate.PinPad. */
    public static void PinPad(Object modifier, int resetKey, float size, Object onDone, UiComposer composer, int changed) { PinGate.PinPad(modifier, resetKey, size, onDone, composer, changed); }
}
