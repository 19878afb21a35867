// Stand-in for androidx.compose.ui.graphics.painter.Painter (renamed), as painterResource makes it: a drawable
// resource, loaded from the host's resources (nothing draws it).
package app.core;

public final class PainterSource {
    public final int resId;
    public final android.graphics.drawable.Drawable drawable;

    public PainterSource(int resId, android.graphics.drawable.Drawable drawable) {
        this.resId = resId;
        this.drawable = drawable;
    }

    /** painterResource(id): the drawable of the composition's host view, remembered per id. */
    public static PainterSource painterResource(int resId, UiComposer composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof PainterSource) || ((PainterSource) kept).resId != resId) {
            android.content.res.Resources res = composer.owner != null ? composer.owner.getResources() : android.content.res.Resources.getSystem();
            kept = new PainterSource(resId, res.getDrawable(resId, null));
            composer.updateRememberedValue(kept);
        }
        return (PainterSource) kept;
    }

    /** Image(painter, contentDescription, modifier): a leaf node whose modifier carries the painter. */
    public static void Image(PainterSource painter, String contentDescription, Object modifier, UiComposer composer) {
        Modifier m = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        // contentDescription is dropped here and contentScale is passed as null. Compose's Image
        // sets the description as semantics and defaults to ContentScale.Fit.
        UiNode.emit(composer, Modifier.materialize(composer, m.then(new PainterElement(painter, AlignmentSpec.Center, null))), BoxSupport.EMPTY_BOX, null, null);
    }

    @Override public boolean equals(Object o) { return o instanceof PainterSource && ((PainterSource) o).resId == resId; }

    @Override public int hashCode() { return resId; }

    @Override public String toString() { return "painterResource(" + resId + ")"; }
}
