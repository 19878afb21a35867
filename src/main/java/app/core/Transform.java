/*
 * Mutable transform settings starting at unit scale, zero rotation and offsets, corner radius 8
 * and a default color.
 */
package app.core;

public final class Transform {
    public float rotation;
    public float offsetY;
    public float offsetX;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cornerRadius = 8.0f;
    public long color;

    public Transform() {
        int i = ColorConstants.flags;
        this.color = ColorConstants.defaultColor;
    }
}
