// Stand-in for a grab-bag of renamed library members (kotlin stdlib string templates, Compose, ...); each owner adds its members.
package app.core;

public final class SupportUtils {

    public static String concat3(String a, Object b, String c) {
        return StringFunctions.concat(a, b, c);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(StringFunctions.concat(a, b, c, d, e));
    }

    /** DrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, style)$default (ui): mask bit 2 defaults topLeft to zero, bit 4 the size to the scope's. */
    public static void drawRoundRectBrush(DrawScope scope, Object brush, long topLeft, long size, long cornerRadius, Object style, int mask) {
        // When bit 4 is set, the size is scope.getSizeKey() as it stands and topLeft is not taken
        // off it, unlike Compose's drawRoundRect, whose default size is the draw size offset by
        // topLeft.
        scope.drawRoundRect(brush, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? scope.getSizeKey() : size, cornerRadius, style);
    }
}
