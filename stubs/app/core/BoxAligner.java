// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under a renamed name, as OnboardingScreensKt
// calls it: align(alignment) on the empty modifier.
package app.core;

public final class BoxAligner {
    public static final BoxAligner instance = new BoxAligner();

    public UiModifier align(Object alignment) { return BoxScopeValue.INSTANCE.align(EmptyModifier.INSTANCE, alignment); }
}
