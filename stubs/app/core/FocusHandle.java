// Stand-in for androidx.compose.ui.focus.FocusRequester (renamed): focuses the modifier chain it is attached to.
package app.core;

public class FocusHandle extends AppTheme implements FocusTarget, FocusRequester, ValueChangeHandler {
    /** The chain this requester was last attached to (see Modifier.attach). */
    Object chain;

    public boolean requestFocus() {
        return chain != null && Modifier.focus(chain);
    }

    public boolean freeFocus() {
        if (chain == null || !Modifier.isFocused(chain)) return false;
        FocusState.owner = null;
        FocusState.notify(chain, false);
        return true;
    }
}
