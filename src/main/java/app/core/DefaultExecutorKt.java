package app.core;

public abstract class DefaultExecutorKt {
    public static final qw DefaultDelay;

    static {
        // reading the field makes tx1 initialize first
        int initOrder = tx1.a;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        qw delay;
        // Only the property value "true" selects the main dispatcher. An absent, unreadable or
        // other value uses uv.sharedState.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delay = uv.sharedState;
        } else {
            iw loader = iy.a;
            kd0 mainDispatcher = Dispatchers.Main;
            delay = mainDispatcher;
            kd0 immediate = mainDispatcher == null ? null : mainDispatcher.k;
            // Falls back when Dispatchers.Main is null.
            if (delay == null) {
                delay = uv.sharedState;
            }
        }
        DefaultDelay = delay;
    }
}
