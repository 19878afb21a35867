// Stand-in for kotlinx.coroutines.internal.ThreadContextKt (renamed). No context element here is a ThreadContextElement,
// so there is no thread state to install or restore: the count is 0 and the saved state null.
package app.core;

public final class ThreadContext {
    public static Object threadContextElements(ScopedContext context) {
        return 0;
    }

    public static Object updateThreadContext(ScopedContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(ScopedContext context, Object oldState) {}
}
