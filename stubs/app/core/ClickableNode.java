// Stand-in for androidx.compose.foundation.AbstractClickableNode (renamed): press interactions on its source,
// the click callback, and the gesture state the pointer handling of a subclass drives.
package app.core;

public abstract class ClickableNode {
    public InteractionChannel interactionSource;
    public boolean enabled, focusable, initialized;
    public String label, gestureState = "idle";
    public SemanticRole role;
    public ValueSupplier onClick;
    public Press pressInteraction;
    public Object delegateNode;
    public final java.util.List<Object> delegates = new java.util.ArrayList<>();

    protected ClickableNode(InteractionChannel source, boolean enabled, boolean focusable, String label, SemanticRole role, ValueSupplier onClick) {
        this.interactionSource = source;
        this.enabled = enabled;
        this.focusable = focusable;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    public void onUpdate(PointerEventData event, PointerPass pass, long bounds) {}

    public abstract void reset();

    public abstract void onFrame(EventBatch batch, PointerPass pass);

    public abstract void release();

    public void ensureInitialized() { initialized = true; }

    public void addDelegate(Object node) { delegates.add(node); }

    /** Half of what the size lacks of the minimum touch target, per axis (packed floats). */
    public long extendedTouchPadding(long size) {
        float min = ((ViewConfig) ArrangeUtils.currentValueOf(this, CompositionLocals.viewConfiguration)).minimumTouchTargetSize();
        float x = Math.max(0F, (min - (int) (size >> 32)) / 2F), y = Math.max(0F, (min - (int) size) / 2F);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public void performClick() {
        if (enabled) onClick.invoke();
    }

    public void onPointerPress(PointerChange change) { press(change.position); }

    public void onIndirectPress(IndirectChange change) { press(change.position); }

    /**
     * This stub emits each press interaction directly on the calling thread, unlike Compose's
     * clickable node, which launches a coroutine to emit it because MutableInteractionSource.emit
     * suspends.
     */
    void press(long position) {
        pressInteraction = new Press(position);
        if (interactionSource != null) interactionSource.emit(pressInteraction);
    }

    public void onRelease(long position, boolean indirect) {
        if (pressInteraction != null && interactionSource != null) interactionSource.emit(new Press.Release(pressInteraction));
        pressInteraction = null;
    }

    public void onCancelled(boolean indirect) {
        if (pressInteraction != null && interactionSource != null) interactionSource.emit(new PressCancel(pressInteraction));
        pressInteraction = null;
    }
}
