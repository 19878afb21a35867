/*
 * Supplies the same 300 ms tween for every stage change and ignores both its kind and the
 * transition scope.
 */
package app.core;

/** The wizard's AnimatedContent transitionSpec (kind 14): the stages cross-fade in 300 ms. */
public final class StageSelect implements ValueCallback {
    public final byte kind;

    public StageSelect(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transitionScope) {
        return AnimationSupport.tween(300, 0, null, 6);
    }
}
