// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (renamed), over the first commit's
// DrawingScope. There is no renderer: nothing in this stand-in implements or calls it.
package app.core;

public interface DrawScope extends DrawingScope {
    void drawOval(Object brush, long topLeft, long size);

    void drawCircle(float radius, long color, long center);

    void drawCircle(Object brush, float radius, long center);

    void drawPath(Path path, Object brush, Object style);

    void drawRoundRect(Object brush, long topLeft, long size, long cornerRadius, Object style);
}
