// Stand-in for kotlinx.coroutines.android.HandlerContext and the inline (Unconfined-like) dispatcher: every coroutine
// runs on the main Looper. mode 0 always posts, 1 runs the block on the calling thread, 2 (immediate) posts only off the main thread.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class LooperDispatcher extends MainCoroutineDispatcher {
    public final String name;
    public final int mode;

    public LooperDispatcher(String name, int mode) {
        this.name = name;
        this.mode = mode;
        if (mode == 0) {
            k = new LooperDispatcher(name + ".immediate", 2);
        }
    }

    @Override
    public boolean isDispatchNeeded(ScopedContext context) {
        return mode == 0 || mode == 2 && Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(ScopedContext context, Runnable block) {
        if (mode == 1) {
            // Dispatchers.Unconfined's dispatch throws outside yield; here the block just runs on
            // the caller.
            block.run();
        } else {
            new Handler(Looper.getMainLooper()).post(block);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
