// Stand-in for androidx.compose.runtime.internal.rememberComposableLambda under the holder ComposableLambdas.
package app.core;

public final class ComposableLambdas {
    public static ComposableLambda remember(int key, boolean tracked, Object block, Object composer) { return ComposableLambda.remember(key, tracked, block, composer); }

    public static ComposableLambda composableLambda(int key, boolean tracked, Object block, Object composer) { return ComposableLambda.remember(key, tracked, block, composer); }
}
