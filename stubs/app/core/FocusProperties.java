// Stand-in for androidx.compose.ui.focus.FocusProperties: f = setCanFocus.
package app.core;

public final class FocusProperties {
    public boolean canFocus = true;

    public void f(boolean canFocus) { this.canFocus = canFocus; }
}
