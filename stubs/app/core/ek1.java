// Stand-in for androidx.compose.ui.focus.FocusProperties (obfuscated name): f = setCanFocus.
package app.core;

public final class ek1 {
    public boolean canFocus = true;

    public void f(boolean canFocus) { this.canFocus = canFocus; }
}
