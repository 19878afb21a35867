// Stand-in for androidx.compose.ui.focus.FocusState, plus the one focus owner of this stand-in (no focus tree).
package app.core;

public final class FocusState {
    /** The modifier chain that holds focus, or null. */
    static Object owner;

    public final boolean isFocused;

    public FocusState(boolean isFocused) { this.isFocused = isFocused; }

    public boolean isFocused() { return isFocused; }

    /**
     * This equals isFocused here; in Compose, hasFocus is also true when a child holds focus.
     */
    public boolean getHasFocus() { return isFocused; }

    static void notify(Object chain, boolean focused) {
        for (ModifierElement e : Modifier.elements(chain))
            if (e.name.equals("onFocusChanged")) ((Function1) e.args[0]).invoke(new FocusState(focused));
    }

    /** Chains are rebuilt every pass; the remembered requester or focus callback tells one node's chains apart. */
    static boolean sameOwner(Object a, Object b) {
        if (a == b) return true;
        Object ka = key(a), kb = key(b);
        return ka != null ? ka == kb : Modifier.elements(a).equals(Modifier.elements(b));
    }

    private static Object key(Object chain) {
        ModifierElement e = Modifier.find(chain, "focusRequester");
        if (e == null) e = Modifier.find(chain, "onFocusChanged");
        return e == null ? null : e.args[0];
    }

    @Override public String toString() { return isFocused ? "Active" : "Inactive"; }
}
