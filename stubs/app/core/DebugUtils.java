// Stand-in for kotlinx.coroutines.DebugStringsKt (renamed).
package app.core;

public final class DebugUtils {
    public static String toDebugString(Object value) {
        // Kotlinx tries the value's own toString before '@' and the hash; this stub always uses
        // the class name.
        return value instanceof DispatchedContinuation ? value.toString() : value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
    }
}
