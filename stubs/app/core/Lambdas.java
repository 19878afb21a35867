// Stand-in for androidx.compose.runtime.internal.rememberComposableLambda under the holder Lambdas.
package app.core;

public final class Lambdas {
    public static ComposableLambda remember(int key, boolean tracked, Object block, Object composer) { return ComposableLambda.remember(key, tracked, block, composer); }

    public static ComposableLambda composable(int key, boolean tracked, Object block, Object composer) { return ComposableLambda.remember(key, tracked, block, composer); }
}
