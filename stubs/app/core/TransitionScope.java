// Stand-in for androidx.compose.animation.AnimatedContentScope / AnimatedVisibilityScope (renamed), with the
// AnimatedContent and AnimatedVisibility composables. Animations jump: only the current target's content is
// shown, composed in a group keyed by that target, so its remembered state resets when the target changes.
package app.core;

public interface TransitionScope {
    TransitionScope INSTANCE = new TransitionScope() {};

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content); content is (scope, target, composer, changed). */
    static void AnimatedContent(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment, String label, Object contentKey, Object content, UiComposer composer, int changed, int defaults) {
        Object key = contentKey == null ? targetState : ((Function1) contentKey).invoke(targetState);
        UiNode.emit(composer, Modifier.materialize(composer, modifier), BoxSupport.boxMeasurePolicy(contentAlignment == null ? AlignmentSpec.TopStart : contentAlignment, false), null, () -> {
            composer.startMovableGroup(-1, key);
            ((Function4) content).invoke(INSTANCE, targetState, composer, 0);
            composer.end(false);
        });
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content): the content, (scope, composer, changed), only while visible. */
    static void AnimatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) UiNode.emit(composer, Modifier.materialize(composer, modifier), BoxSupport.EMPTY_BOX, null, () -> ((Function3) content).invoke(INSTANCE, composer, 0));
        composer.end(false);
    }
}
