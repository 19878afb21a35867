// Stand-in for androidx.compose.foundation.layout.BoxKt (renamed holder): Box(modifier), Box(modifier, content),
// the Box measure policy and BoxWithConstraints. Each Box emits one node through UiNode.emit.
package app.core;

public final class BoxSupport {
    public static final MeasurePolicyStub EMPTY_BOX = new MeasurePolicyStub();

    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return new BoxPolicy(alignment, propagateMinConstraints); }

    /** Box(modifier): a leaf node. */
    public static void Box(Object modifier, UiComposer composer, int changed) {
        UiNode.emit(composer, Modifier.materialize(composer, modifier), EMPTY_BOX, null, null);
    }

    /** Box(modifier) { content }: content is a Function3 (BoxScope, composer, changed). */
    public static void Box(Object modifier, Object content, UiComposer composer, int changed) {
        UiNode.emit(composer, Modifier.materialize(composer, modifier), boxMeasurePolicy(AlignmentSpec.TopStart, false), null,
                () -> ((Function3) content).invoke(BoxScopeValue.INSTANCE, composer, 6 | changed >> 3 & 0x70));
    }

    /**
     * BoxWithConstraints(modifier) { content }: content is a Function3 (BoxWithConstraintsScopeImpl scope, composer, changed). With no
     * layout pass, the constraints are the host view's size, or the display's before it is laid out.
     */
    public static void BoxWithConstraints(Object modifier, Object content, UiComposer composer, int changed) {
        android.view.View host = composer.owner;
        android.util.DisplayMetrics metrics = (host != null ? host.getResources() : android.content.res.Resources.getSystem()).getDisplayMetrics();
        int width = host != null && host.getWidth() > 0 ? host.getWidth() : metrics.widthPixels;
        int height = host != null && host.getHeight() > 0 ? host.getHeight() : metrics.heightPixels;
        BoxWithConstraintsScopeImpl scope = new BoxWithConstraintsScopeImpl(new DensityImpl(metrics.density, metrics.scaledDensity / metrics.density), ConstraintPacker.pack(0, width, 0, height));
        UiNode.emit(composer, Modifier.materialize(composer, modifier), boxMeasurePolicy(AlignmentSpec.TopStart, false), null,
                () -> ((Function3) content).invoke(scope, composer, 6 | changed >> 3 & 0x70));
    }
}
