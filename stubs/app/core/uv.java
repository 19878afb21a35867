// Stand-in for kotlinx.coroutines.DefaultExecutor (renamed): the shared Delay; here delays run on the main Looper too.
package app.core;

public final class uv implements qw {
    public static final uv sharedState = new uv();
}
