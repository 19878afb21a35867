/*
 * Keeps a permissions state current by reading the permissions at once and then every two seconds,
 * for as long as the coroutine runs.
 */
package app.core;

/** The permission step's refresh (kind 0): reads the permissions now and every 2 seconds while the step shows, so a switch turned on in the system settings shows on return. */
public final class ParentEffect extends SuspendLambda implements SuspendBlock {
    public final MutableState permissions;
    public final byte kind;

    public ParentEffect(Object permissions, Continuation completion, byte kind) {
        super(2, completion);
        this.permissions = (MutableState) permissions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each start builds a fresh copy, so each showing of the step reads the permissions
        // immediately.
        return new ParentEffect(permissions, (Continuation) completion, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Result.throwOnFailure(result);
        while (true) {
            permissions.setValue(PermissionDefaults.read(AppContext.application()));
            // Suspends between reads. On resume the loop reads again, so the coroutine never ends
            // by itself.
            if (Coroutines.delay(2000L, this) == Coroutines.COROUTINE_SUSPENDED) {
                return Coroutines.COROUTINE_SUSPENDED;
            }
        }
    }
}
