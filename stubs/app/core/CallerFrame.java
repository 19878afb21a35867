// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame (renamed).
package app.core;

public interface CallerFrame {
    default CallerFrame getCallerFrame() {
        return null;
    }
}
