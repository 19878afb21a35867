// Stand-in for androidx.compose.runtime.DisposableEffectScope (renamed): the receiver of a DisposableEffect body.
package app.core;

public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();
}
