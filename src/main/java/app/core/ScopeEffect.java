/*
 * Suspend block that hands each run to a new FocusEffect with zero delay and the stored handle,
 * passing scope and completion through.
 */
package app.core;

/** rememberScope's effect (kind 11): the focus goes to the handle's node at once; FocusEffect with no delay. */
public final class ScopeEffect implements SuspendBlock {
    public final FocusHandle focus;
    public final byte kind;

    public ScopeEffect(FocusHandle focus, Continuation completion, byte kind) {
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new FocusEffect(0L, focus, null).invoke(scope, completion);
    }
}
