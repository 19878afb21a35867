// Stand-in for kotlin.coroutines.Continuation (renamed): resumeWith takes the result value or a Failure.
package app.core;

public interface Continuation extends CallerFrame {
    ScopedContext getContext();

    void resumeWith(Object result);
}
