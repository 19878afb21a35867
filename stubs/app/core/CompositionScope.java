// Stand-in for androidx.compose.runtime's ComposerImpl.CompositionContextImpl (renamed): the context a
// sub-composition would take from its parent, with the parent's locals as state.
package app.core;

public final class CompositionScope {
    public final UiComposer composer;
    public final long keyHash;
    public final Object parentContext, observerHolder, composition;
    public final MutableStateValue localMap = StateFactory.mutableStateOf(LocalMap.EMPTY);

    public CompositionScope(UiComposer composer, long keyHash, Object parentContext, Object observerHolder, Object composition) {
        this.composer = composer;
        this.keyHash = keyHash;
        this.parentContext = parentContext;
        this.observerHolder = observerHolder;
        this.composition = composition;
    }
}
