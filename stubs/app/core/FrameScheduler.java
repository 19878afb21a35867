// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher (renamed): tasks and frame callbacks queued for
// the main thread; FrameCallbackRunner runs them from a Choreographer frame or a Handler post.
package app.core;

public final class FrameScheduler {
    public final android.view.Choreographer choreographer;
    public final android.os.Handler handler;
    public final Object lock = new Object();
    public final java.util.ArrayDeque<Runnable> toRunTrampolined = new java.util.ArrayDeque<>();
    public java.util.ArrayList frameCallbacks = new java.util.ArrayList(), spareFrameCallbacks = new java.util.ArrayList();
    public boolean frameScheduled;

    public FrameScheduler(android.view.Choreographer choreographer, android.os.Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    public void runQueuedTasks() {
        while (true) {
            Runnable task;
            synchronized (lock) { task = toRunTrampolined.poll(); }
            if (task == null) return;
            task.run();
        }
    }
}
