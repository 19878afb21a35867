/*
 * Contract for a drawing surface that also converts units. Implementers render arcs, circles,
 * spots, lines, ovals, rectangles, round rectangles, paths, points, images, bitmaps and text
 * layouts, mostly from long parameters plus an optional Paint, amount or integer mode. They also
 * report the surface's Size, its center, its layout direction and a size key for callers that
 * place content relative to it.
 */
package app.core;

public interface DrawingScope extends UnitConverter {
    void drawArc(long first, long second, long third, float amount);

    void drawCircle(long first, long second, long third);

    void drawImageTinted(BitmapSource source, Path path, float amount, Paint paint, int mode);

    void drawSpot(float amount, long first, long second);

    void drawImage(ImageBitmap image, float amount, long first, long second, Paint paint);

    void drawLine(long first, long second, long third, Paint paint);

    void drawOffset(Points points, float amount, long position);

    void drawOval(long first, long second, long third, Paint paint, int mode);

    Size getSize();

    void drawRect(long first, long second, long third, long fourth, Paint paint);

    void drawPath(Path path, long first, long second, float amount, Paint paint);

    void drawBitmap(BitmapSource source, long position, Paint paint);

    void drawPoints(Points points, long first, long second);

    void drawText(TextLayout layout, long first, long second, long third, long fourth, float amount, Shadow shadow, int mode);

    void drawRoundRect(Path path, long first, long second, long third, float amount, Paint paint);

    long getCenter();

    LayoutDirection getLayoutDirection();

    long getSizeKey();
}
