// Stand-in for kotlinx.coroutines.NodeList (renamed): a job's completion handlers, each a Function1 of the cause.
package app.core;

import java.util.ArrayList;

public final class HandlerList extends ArrayList<Function1> {
    public void notifyAll(Throwable cause) {
        for (Function1 handler : new ArrayList<>(this)) {
            handler.invoke(cause);
        }
        clear();
    }
}
