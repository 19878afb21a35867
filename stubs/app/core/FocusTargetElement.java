// Stand-in for androidx.compose.ui.focus.FocusTargetElement: makes the chain focusable.
package app.core;

public final class FocusTargetElement extends ModifierElement {
    public FocusTargetElement() { super("focusTarget"); }
}
