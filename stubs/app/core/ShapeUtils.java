// Stand-in for RoundedCornerShape(dp) under a renamed holder; forwards to Shapes.
package app.core;

public final class ShapeUtils {
    public static RoundedShape roundedCorners(float dp) { return Shapes.rounded(dp); }
}
