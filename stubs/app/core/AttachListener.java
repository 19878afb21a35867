// Stand-in for ViewCompositionStrategy.DisposeOnDetachedFromWindow's listener (renamed; the byte picks the body):
// kind 0 disposes the host view's composition when the view leaves its window.
package app.core;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final ComposeHostView view;
    public final byte kind;

    public AttachListener(ComposeHostView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View v) {}

    @Override
    public void onViewDetachedFromWindow(View v) {
        // kind is never read, so every instance disposes the composition on detach.
        view.disposeComposition();
    }
}
