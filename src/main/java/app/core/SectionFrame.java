/*
 * Static render that draws a full-size box with a background shape of zero corner radius, then
 * calls the content lambda inside it.
 */
package app.core;

/** The frame of a section: a full-screen box in the section's background around the screen. */
public final class SectionFrame {
    public static void render(Section section, Object modifier, long background, Object content, UiComposer composer, int changed, int defaults) {
        // Bit 2 of defaults means no modifier was given, so the empty modifier replaces it.
        if ((defaults & 2) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        // Bit 4 picks the default background: the card background for PARENT, surface for every
        // other section.
        if ((defaults & 4) != 0) {
            background = section == Section.PARENT ? Palette.cardBackground : Palette.surface;
        }
        // The content receives changed shifted right by 6 and masked with 0xe.
        UiNode.emit(composer, BasicUi.materialize(composer, Panels.background(background, modifier, Shapes.rounded(0.0F))), BoxSupport.boxMeasurePolicy(AlignmentSpec.TopStart, false), null,
                () -> ((Function2) content).invoke(composer, changed >> 6 & 0xe));
    }
}
