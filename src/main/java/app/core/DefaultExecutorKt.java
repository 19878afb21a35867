/*
 * Chooses, once when the class loads, the Delay used by default. It uses
 * DefaultExecutor.sharedState unless the main-delay property asks for Dispatchers.Main and that
 * dispatcher exists.
 */
package app.core;

public abstract class DefaultExecutorKt {
    public static final Delay DefaultDelay;

    static {
        // reading the field makes tx1 initialize first
        int initOrder = tx1.a;
        String str = null;
        try {
            // A SecurityException here is swallowed, which leaves str null.
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        Delay delay;
        // Only the property value "true" selects the main dispatcher. An absent, unreadable or
        // other value uses DefaultExecutor.sharedState.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delay = DefaultExecutor.sharedState;
        } else {
            iw loader = iy.a;
            MainCoroutineDispatcher mainDispatcher = Dispatchers.Main;
            delay = mainDispatcher;
            MainCoroutineDispatcher immediate = mainDispatcher == null ? null : mainDispatcher.k;
            // Falls back when Dispatchers.Main is null.
            if (delay == null) {
                delay = DefaultExecutor.sharedState;
            }
        }
        // Because the field is final and static, the choice is fixed after loading; later property
        // changes have no effect.
        DefaultDelay = delay;
    }
}
