// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder CoreHelpers (shared:
// each helper adds its own members).
package app.core;

public class CoreHelpers {
    /** height (ui). */
    public static UiModifier height(Object modifier, float height) { return ModifierExtensions.height((Modifier) modifier, height); }

    /** width (ui). */
    public static UiModifier width(Object modifier, float width) { return ModifierExtensions.width((Modifier) modifier, width); }

    /** size (ui). */
    public static UiModifier size(Object modifier, float size) { return ModifierExtensions.size((Modifier) modifier, size); }

    /** padding(horizontal, vertical) (ui). */
    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical) { return ModifierExtensions.padding((Modifier) modifier, horizontal, vertical); }

    /** padding(all) (ui). */
    public static UiModifier paddingAll(Object modifier, float all) { return ModifierExtensions.padding((Modifier) modifier, all); }

    /** fillMaxWidth (ui). */
    public static UiModifier fillMaxWidth(Object modifier, float fraction) { return ModifierExtensions.fillMaxWidth((Modifier) modifier, fraction); }

    /** fillMaxSize() (ui). */
    public static final FillModifier fillMaxSizeModifier = FillModifier.FILL_MAX_SIZE;

    /** background(color, shape) (ui). */
    public static UiModifier background(long color, Object modifier, Object shape) { return ModifierExtensions.background(color, (Modifier) modifier, shape); }

    /** background(brush, shape, alpha)$default (ui): mask bit 4 defaults the shape to RectangleShape, bit 8 the alpha to 1. */
    public static UiModifier backgroundBrush(Object modifier, Object brush, Object shape, int mask) {
        // Alpha is always 1 here whatever bit 8 says, since no alpha argument is taken; Compose
        // uses the given alpha when that bit is clear.
        return ModifierExtensions.background((Modifier) modifier, brush, (mask & 4) != 0 ? RectShape.RECTANGLE : shape, 1.0F);
    }

    /** onFocusChanged (ui). */
    public static UiModifier onFocusChanged(Object modifier, Function1 onFocusChanged) { return ModifierExtensions.onFocusChanged((Modifier) modifier, onFocusChanged); }

    /** Float.VectorConverter (ui). */
    public static final VectorConverter floatConverter = new VectorConverter(new ConverterLambdas((byte) 14), new ConverterLambdas((byte) 15));

    /** kotlin.jvm.internal.Intrinsics.areEqual */

    public static boolean areEqual(Object a, Object b) {
        return KotlinSupport.areEqual(a, b);
    }

    /** kotlin.jvm.internal.Intrinsics.sanitizeStackTrace: drops the frames up to the last one of className. */
    public static Throwable sanitizeStackTrace(Throwable error, String className) {
        StackTraceElement[] frames = error.getStackTrace();
        int last = -1;
        for (int i = 0; i < frames.length; i++) {
            if (className.equals(frames[i].getClassName())) {
                last = i;
            }
        }
        error.setStackTrace(java.util.Arrays.copyOfRange(frames, last + 1, frames.length));
        return error;
    }
}
