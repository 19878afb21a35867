// Stand-in for an R8-merged class of Function0 lambdas (renamed; the byte picks the body). Kind 2 answers with the
// bound option (onAnswer(optionId)); kind 12 uninstalls ViewCompositionStrategy's attach listener from the host view.
package app.core;

import android.view.View;

public final class BoundAction implements Function0, DisposeHandle {
    public final Object target, arg;
    public final byte kind;

    public BoundAction(Object target, Object arg, byte kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) return ((Function1) target).invoke(arg);
        ((View) target).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) arg);
        return Unit.INSTANCE;
    }
}
