// Stand-in for kotlinx.coroutines.EventLoop (renamed): per-thread queue of unconfined tasks; the high 32 bits of useCount count unconfined users.
package app.core;

import java.util.ArrayDeque;

public class EventLoop {
    public long useCount;
    public final ArrayDeque<DispatchedTask> unconfinedQueue = new ArrayDeque<>();

    public void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? 4294967296L : 1L;
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= unconfined ? 4294967296L : 1L;
    }

    public void dispatchUnconfined(DispatchedTask task) {
        unconfinedQueue.addLast(task);
    }

    public boolean processUnconfinedEvent() {
        DispatchedTask task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
