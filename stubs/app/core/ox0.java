// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (renamed).
package app.core;

public final class ox0 {
    public static final kd0 a = Dispatchers.Main;
}
