// Stand-in for DrawScope.drawPath$default (renamed holder): forwards to the scope.
package app.core;

public final class Drawing {
    /**
     * The mask is ignored here, so defaulted arguments are not filled in as Compose fills them.
     */
    public static void drawPath(DrawScope scope, Path path, Object brush, Object style, int mask) { scope.drawPath(path, brush, style); }
}
