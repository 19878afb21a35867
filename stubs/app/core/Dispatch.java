// Stand-in for kotlinx.coroutines.Dispatchers under a renamed name; alias of Dispatchers.
package app.core;

public final class Dispatch {
    public static final LooperDispatcher background = Dispatchers.Default;
}
