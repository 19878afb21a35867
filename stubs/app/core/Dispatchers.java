// Stand-in for kotlinx.coroutines.Dispatchers (renamed): Main and Default post to the main Looper; IO and Unconfined run inline.
package app.core;

public class Dispatchers {
    public static final LooperDispatcher Main = new LooperDispatcher("Dispatchers.Main", 0);
    /**
     * Unlike kotlinx.coroutines, Default and IO are not thread pools here.
     */
    public static final LooperDispatcher Default = new LooperDispatcher("Dispatchers.Default", 0);
    public static final LooperDispatcher IO = new LooperDispatcher("Dispatchers.IO", 1);
    public static final LooperDispatcher Unconfined = new LooperDispatcher("Dispatchers.Unconfined", 1);
}
