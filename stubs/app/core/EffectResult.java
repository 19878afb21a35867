// Stand-in for androidx.compose.runtime.DisposableEffectResult as made by onDispose (renamed): disposing it
// disables the target that the effect enabled.
package app.core;

public final class EffectResult {
    public final EffectScope scope;
    public final EffectTarget target;

    public EffectResult(EffectScope scope, EffectTarget target) {
        this.scope = scope;
        this.target = target;
    }

    public void dispose() {
        target.setEnabled(false);
    }
}
