/*
 * Draw callback that draws the node's own content first and then paints a brush round rect over
 * it. Sizes arrive as packed longs: the high 32 bits hold the float bits of the width and the low
 * 32 bits hold those of the height. With the clip flag set, the full round rect is drawn directly.
 * Otherwise a width below the threshold is drawn inside an inset clip rectangle, and a wider one
 * is shrunk by the threshold and drawn with the start and end offsets and the shape.
 */
package app.core;

public final class GradientDraw implements Function1 {
    public final boolean useClip;
    public final PaintBrush brush;
    public final long offset;
    public final float threshold;
    public final float inset;
    public final long startOffset;
    public final long endOffset;
    public final OutlineStyle shape;

    public GradientDraw(boolean useClip, PaintBrush brush, long offset, float threshold, float inset, long startOffset, long endOffset, OutlineStyle shape) {
        this.useClip = useClip;
        this.brush = brush;
        this.offset = offset;
        this.threshold = threshold;
        this.inset = inset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
    }

    @Override
    public final Object invoke(final Object p) {
        final ContentDrawer drawer = (ContentDrawer) p;
        // Content goes first so the brush is painted on top of it.
        drawer.drawContent();
        final CanvasScope scope = drawer.drawScope;
        final DrawContext context = scope.drawContext;
        final boolean clip = this.useClip;
        final PaintBrush brush = this.brush;
        final long offset = this.offset;
        if (clip) {
            SupportUtils.drawRoundRectBrush(drawer, brush, 0L, 0L, offset, null, 246);
        } else {
            // Takes the width from the high half; for example, a width of 2.0 against a threshold
            // of 4.0 takes the clipped branch.
            final float width = Float.intBitsToFloat((int) (offset >> 32));
            final float threshold = this.threshold;
            if (width < threshold) {
                final float sizeWidth = Float.intBitsToFloat((int) (context.getSize() >> 32));
                final float inset = this.inset;
                // The clip runs from inset to size minus inset on both axes; with a size of 100 by
                // 40 and an inset of 2, it spans 2..98 by 2..38.
                final float right = sizeWidth - inset;
                final float bottom = Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL)) - inset;
                final DrawContext clipContext = scope.drawContext;
                // The size is saved so it can be put back after drawing, together with the canvas
                // state.
                final long savedSize = clipContext.getSize();
                clipContext.getCanvas().save();
                // draw inside the inset clip, then restore the canvas and size
                try {
                    ((DrawContext) ((DrawTransform) clipContext.transform).context).getCanvas().clipRect(inset, inset, right, bottom, 0);
                    SupportUtils.drawRoundRectBrush(drawer, brush, 0L, 0L, offset, null, 246);
                } finally {
                    clipContext.getCanvas().restore();
                    clipContext.setSize(savedSize);
                }
            } else {
                // Sizes at or above the threshold are reduced by it before drawing instead of
                // being clipped.
                final long shrunk = GeometryUtils.shrink(threshold, offset);
                SupportUtils.drawRoundRectBrush(drawer, brush, this.startOffset, this.endOffset, shrunk, this.shape, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
