// Stand-in for a grab-bag of renamed library members (kotlin stdlib, Compose, ...); each owner adds its members.
package app.core;

public final class w42 {
    public static UiModifier V(long color, Object modifier, Object shape) {
        return ComposeHelpersKt.outlinedBackground(color, (UiModifier) modifier, (ShapeSpec) shape);
    }

    public static void g(Object onClick, Object modifier, Object shape, long background, long focusedBackground, long glowColor, float focusedScale, boolean enabled, Object focus, Object padding,
            Object onFocusChange, Object content, Object composer, int changed, int changed1, int defaults) {
        ComposeHelpersKt.CardContainer(ComposeHelpersKt.asClick(onClick), (UiModifier) modifier, (RoundedShape) shape, background, focusedBackground, glowColor, focusedScale, enabled, (FocusHandle) focus, (PaddingSpec) padding,
                (Lambda1) onFocusChange, (ComposableLambda) content, (UiComposer) composer, changed, changed1, defaults);
    }

    public static void j(String label, Object entry, boolean selected, boolean highlighted, Object modifier, Object focus, Object onClick, Object composer, int changed) {
        ComposeHelpersKt.BirthdayOptionCard(label, (BirthdayEntry) entry, selected, highlighted, (UiModifier) modifier, (FocusHandle) focus, ComposeHelpersKt.asClick(onClick), (UiComposer) composer, changed);
    }

    /** ComposeHelpersKt.unwrapState */

    public static ControlSettings l(Object state) {
        return (ControlSettings) ((State) state).getValue();
    }

    /** ComposeHelpersKt.TextButton */

    public static void r(String label, Object onClick, Object modifier, boolean primary, long accent, Integer iconRes, boolean enabled, Object focus, Object composer, int changed, int defaults) {
        ComposeHelpersKt.TextButton(label, ComposeHelpersKt.asClick(onClick), (UiModifier) modifier, primary, accent, iconRes, enabled, (FocusHandle) focus, (UiComposer) composer, changed, defaults);
    }
}
