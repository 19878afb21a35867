// Stand-in for androidx.core.view.ViewCompat.UnhandledKeyEventManager (renamed): per-view state for unhandled
// key events before API 28.
package app.core;

public final class UnhandledKeyTag {
    public static final java.util.ArrayList trackedViews = new java.util.ArrayList();

    public java.util.WeakHashMap viewsWithListeners;
    public android.util.SparseArray capturedKeys;
    public java.lang.ref.WeakReference lastKeyEvent;
}
