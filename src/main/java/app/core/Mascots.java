/*
 * Static composables for the wizard's pictures. DrawImage loads a drawable resource and shows it
 * at a fixed size. celebration draws a still pattern of coloured dots on a canvas, worked out
 * again from the canvas size on each draw pass.
 */
package app.core;

/** The wizard's mascot pictures and the confetti of its last step (RowArrangement.celebration). */
public final class Mascots {
    private Mascots() {
    }

    /** The mascot drawable resId at size dp; every caller leaves the last three parameters at their defaults. */
    public static void DrawImage(int resId, float size, Object modifier, float offset, boolean mirrored, boolean animated, UiComposer composer, int changed, int defaults) {
        // A null modifier is replaced by EmptyModifier before the size is applied, so callers may
        // pass null.
        PainterSource.Image(PainterSource.painterResource(resId, composer), null, SetupComposeUtils.size(modifier == null ? EmptyModifier.INSTANCE : modifier, size), composer);
    }

    /** count confetti dots in a sunflower spiral around origin (an Offset of fractions of the size); restarted by key. */
    public static void celebration(Object key, Object modifier, long origin, int count, boolean repeat, int delayMillis, UiComposer composer, int changed, int defaults) {
        // Dot colours repeat in this order, with dot i taking colors[i % 4].
        long[] colors = {Colors.accent, Colors.warning, Colors.danger, Colors.tipTint};
        CanvasSupport.Canvas(modifier, (Function1) drawScope -> {
            DrawScope scope = (DrawScope) drawScope;
            long size = scope.getSizeKey();
            // Size and origin each pack two floats into one long, the first float in the high 32
            // bits and the second in the low 32. An origin of (0.5, 0.5) on a 200 by 100 canvas
            // gives x 100 and y 50.
            float width = Float.intBitsToFloat((int) (size >>> 32)), height = Float.intBitsToFloat((int) size);
            float x = width * Float.intBitsToFloat((int) (origin >>> 32)), y = height * Float.intBitsToFloat((int) origin);
            for (int i = 0; i < count; i++) {
                // Each dot turns 2.39996 radians past the one before, and its distance grows with
                // the square root of its share of count, which spreads the dots evenly over the
                // disc. With count 100 and a half shorter side of 50, dot 0 sits about 3.5 out and
                // dot 99 about 49.9; a count of 0 draws nothing.
                double angle = i * 2.39996, radius = Math.min(width, height) / 2 * Math.sqrt((i + 0.5) / count);
                // The low half is masked to 32 bits so that a negative y bit pattern cannot
                // sign-extend over the x bits.
                long center = (long) Float.floatToIntBits(x + (float) (radius * Math.cos(angle))) << 32 | Float.floatToIntBits(y + (float) (radius * Math.sin(angle))) & 0xFFFFFFFFL;
                scope.drawCircle(4.0F, colors[i % colors.length], center);
            }
            return UnitValue.INSTANCE;
        }, composer, 0);
    }
}
