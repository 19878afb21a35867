// Stand-in for an R8-merged ComposableSingletons lambda class (renamed; the byte picks the body). Kind 3 is the empty
// composable content behind ComposeHelpersKt.emptyContent: it emits nothing.
package app.core;

public final class EmptyContentBlock implements Function2, Function3 {
    public final byte kind;

    public EmptyContentBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
