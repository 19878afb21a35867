/*
 * A draw callback that paints the owner's painter at a fixed x and a y shifted by delta.
 */
package app.core;

public final class PointDrawAction implements UnaryFunction {
    public final PointDrawOwner owner;
    public final float x;
    public final float y;
    public final float delta;

    public PointDrawAction(PointDrawOwner owner, float x, float y, float delta) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.delta = delta;
    }

    @Override
    public Object apply(Object scope) {
        final DrawScope drawScope = (DrawScope) scope;
        // For example, y 40 and delta -8 draw at y 32. The offset is applied on every call, not
        // stored.
        float drawY = this.y + this.delta;
        this.owner.painter.draw(drawScope, this.x, drawY);
        return UnitValue.INSTANCE;
    }
}
