// Stand-in for RoundedCornerShapeKt (obfuscated holder): a = CircleShape, a() = 50% corners, b(dp) = RoundedCornerShape(dp).
package app.core;

public final class xk1 {
    public static final RoundedShape a = Shapes.circle;

    public static RoundedShape a() { return Shapes.pill(); }

    public static RoundedShape b(float dp) { return Shapes.rounded(dp); }
}
