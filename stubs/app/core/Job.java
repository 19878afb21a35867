// Stand-in for kotlinx.coroutines.Job (renamed): a cancellable piece of work in a parent-child tree.
package app.core;

import java.util.concurrent.CancellationException;

public interface Job extends Element {
    Key KEY = new NodeKey() {};

    boolean isActive();

    boolean isCompleted();

    void cancel(CancellationException cause);

    void invokeOnCompletion(Function1 handler);

    @Override
    default Key getKey() {
        return KEY;
    }
}
