// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (renamed; ComposeHelpersKt's first lines called
// it ContentLambda, a name the app also uses for another class). It runs its current block inside a restart group
// keyed by the lambda's key; remember keeps one per call site and hands it the newest block on each pass.
package app.core;

public final class ComposableLambda implements Lambda2, Lambda3, Lambda4, Function3, ComposableFunction, ComposableFunction2, QuadFunction {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** rememberComposableLambda. */
    public static ComposableLambda remember(int key, boolean tracked, Object block, Object composer) {
        UiComposer c = (UiComposer) composer;
        Object kept = c.rememberedValue();
        // Whether new or kept, the lambda takes the new block without invalidating anything, and
        // tracked is never read. Compose's update invalidates the lambda's scopes when a tracked
        // block changes.
        if (kept == SlotMarkers.EMPTY) {
            kept = new ComposableLambda(key, tracked, block);
            c.updateRememberedValue(kept);
        }
        ((ComposableLambda) kept).block = block;
        return (ComposableLambda) kept;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = ((UiComposer) composer).startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        UiComposer c = ((UiComposer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        UiComposer c = ((UiComposer) composer).startRestartGroup(key);
        // A container that hands its content (scope, focused) also takes a content of (scope) alone, as CardContainer's do.
        Object result = block instanceof Function4 ? ((Function4) block).invoke(p1, p2, c, changed) : ((Function3) block).invoke(p1, c, changed);
        c.endRestartGroup();
        return result;
    }
}
