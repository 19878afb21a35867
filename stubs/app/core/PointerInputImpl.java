// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (renamed): its keys,
// handler and the running pointer-input job, which reset() cancels.
package app.core;

public final class PointerInputImpl extends InputNodeState {
    public Object key, extra;
    public androidx.compose.ui.input.pointer.PointerInputEventHandler handler;
    public Object pointerInputJob;

    public PointerInputImpl(Object key, Object extra, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        this.key = key;
        this.extra = extra;
        this.handler = handler;
    }

    /**
     * Only clears the reference; Compose's reset also cancels the running job.
     */
    public void reset() { pointerInputJob = null; }
}
