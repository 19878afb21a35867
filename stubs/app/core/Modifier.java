// Stand-in for androidx.compose.ui.Modifier (renamed): a chain of elements that keep their callbacks; no renderer.
package app.core;

import java.util.ArrayList;
import java.util.List;

public interface Modifier {
    /** Adds the elements of this chain, in order, to out. */
    default void collect(List<ModifierElement> out) {}

    default UiModifier then(Modifier other) {
        if (other == null || other instanceof EmptyModifier) return (UiModifier) this;
        return this instanceof EmptyModifier ? (UiModifier) other : new Chain(this, other);
    }

    /** Two modifiers joined; outer's elements come first. */
    final class Chain implements UiModifier {
        final Modifier outer, inner;
        Chain(Modifier outer, Modifier inner) { this.outer = outer; this.inner = inner; }
        @Override public void collect(List<ModifierElement> out) { outer.collect(out); inner.collect(out); }
        @Override public boolean equals(Object o) { return o instanceof Chain && elements(this).equals(elements(o)); }
        @Override public int hashCode() { return elements(this).hashCode(); }
        @Override public String toString() { return elements(this).toString(); }
    }

    static List<ModifierElement> elements(Object modifier) {
        List<ModifierElement> out = new ArrayList<>();
        if (modifier instanceof Modifier) ((Modifier) modifier).collect(out);
        return out;
    }

    static ModifierElement find(Object modifier, String name) {
        for (ModifierElement e : elements(modifier)) if (e.name.equals(name)) return e;
        return null;
    }

    static boolean isClickable(Object modifier) {
        ModifierElement e = find(modifier, "clickable");
        return e != null && Boolean.TRUE.equals(e.args[1]);
    }

    /** Runs the chain's click callback; false when it has none or it is disabled. */
    static boolean click(Object modifier) {
        if (!isClickable(modifier)) return false;
        ((Function0) find(modifier, "clickable").args[0]).invoke();
        return true;
    }

    static boolean isFocusable(Object modifier) {
        for (ModifierElement e : elements(modifier)) {
            if (e.name.equals("focusTarget") || e.name.equals("clickable") && Boolean.TRUE.equals(e.args[1])) return true;
            if (e.name.equals("focusable") && Boolean.TRUE.equals(e.args[0])) return true;
        }
        return false;
    }

    /**
     * Preview handlers run outer to inner, then key handlers inner to outer, until one consumes the
     * event. An unconsumed Enter / D-pad centre release clicks a clickable chain, as on a TV remote.
     */
    static boolean key(Object modifier, android.view.KeyEvent event) {
        List<ModifierElement> all = elements(modifier);
        KeyInput input = new KeyInput(event);
        for (ModifierElement e : all)
            if (e.name.equals("onPreviewKeyEvent") && Boolean.TRUE.equals(((Function1) e.args[0]).invoke(input))) return true;
        for (int i = all.size() - 1; i >= 0; i--) {
            ModifierElement e = all.get(i);
            if (e.name.equals("onKeyEvent") && Boolean.TRUE.equals(((Function1) e.args[0]).invoke(input))) return true;
        }
        int code = event.getKeyCode();
        boolean select = code == android.view.KeyEvent.KEYCODE_DPAD_CENTER || code == android.view.KeyEvent.KEYCODE_ENTER
                || code == android.view.KeyEvent.KEYCODE_NUMPAD_ENTER;
        if (select && isClickable(modifier)) {
            if (event.getAction() == android.view.KeyEvent.ACTION_UP) click(modifier);
            return true;
        }
        return false;
    }

    /** Moves focus to this chain: the previously focused chain hears false, this one true. */
    static boolean focus(Object modifier) {
        if (!isFocusable(modifier)) return false;
        Object old = FocusState.owner;
        if (old != null && !FocusState.sameOwner(old, modifier)) FocusState.notify(old, false);
        FocusState.owner = modifier;
        FocusState.notify(modifier, true);
        return true;
    }

    static boolean isFocused(Object modifier) {
        return FocusState.owner != null && FocusState.sameOwner(FocusState.owner, modifier);
    }

    static FocusHandle focusRequesterOf(Object modifier) {
        ModifierElement e = find(modifier, "focusRequester");
        return e == null ? null : (FocusHandle) e.args[0];
    }

    /** Binds the chain's focus requesters to it, so requestFocus() reaches this chain. */
    static void attach(Object modifier) {
        for (ModifierElement e : elements(modifier))
            if (e.name.equals("focusRequester")) ((FocusHandle) e.args[0]).chain = modifier;
        if (FocusState.owner != null && modifier != FocusState.owner && FocusState.sameOwner(FocusState.owner, modifier)) FocusState.owner = modifier;
    }

    /** Composer.materialize: there are no composed modifiers here, so it only attaches the chain. */
    static UiModifier materialize(Object composer, Object modifier) {
        Modifier m = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        attach(m);
        return m.then(EmptyModifier.INSTANCE);
    }

    /** Markers for a text dump of the tree, e.g. " [click] [focus]". */
    static String markers(Object modifier) {
        StringBuilder s = new StringBuilder();
        if (isClickable(modifier)) s.append(" [click]");
        if (isFocused(modifier)) s.append(" [focused]");
        else if (isFocusable(modifier)) s.append(" [focus]");
        if (find(modifier, "onKeyEvent") != null || find(modifier, "onPreviewKeyEvent") != null) s.append(" [key]");
        return s.toString();
    }
}
