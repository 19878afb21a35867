// Stand-in for kotlinx.coroutines.CompletedExceptionally (renamed): the state of a task that failed.
package app.core;

public class CompletedExceptionally {
    public final Throwable cause;
    public boolean handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + ']';
    }
}
