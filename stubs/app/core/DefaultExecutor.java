// Stand-in for kotlinx.coroutines.DefaultExecutor: the shared Delay; here delays run on the main Looper too.
package app.core;

public final class DefaultExecutor implements Delay {
    public static final DefaultExecutor sharedState = new DefaultExecutor();
}
