// Stand-in for androidx.compose.ui.platform.ComposeView/AbstractComposeView (renamed), with no renderer: a View
// that holds the composition of a root composable (a Function2(composer, Integer)), composes it again after state
// writes (posted on the main looper), prints its node tree as indented text and clicks or keys a node found by its
// text. ViewAttachStrategy (ArrangementKind) disposes the composition when the view leaves its window.
package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

public class ComposeHostView extends View {
    public final fa0 composition = new fa0();
    public Object content;
    boolean disposed;

    public ComposeHostView(Context context) {
        super(context);
        composition.owner = this;
        composition.onInvalidate = this::recompose;
        ArrangementKind.KIND_0.createAttachListener(this);
    }

    /** Sets the root composable and composes it at once. */
    public void setContent(Object content) {
        // Composes at once even when the view is not attached, where ComposeView's setContent
        // waits until it is attached to a window.
        this.content = content;
        disposed = false;
        recompose();
    }

    public void recompose() {
        if (content != null && !disposed) composition.compose(content);
    }

    public void disposeComposition() {
        disposed = true;
        composition.dispose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposed && content != null) setContent(content);
    }

    /** The tree as indented text: one node a line, text nodes quoted, then the modifier's markers. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        for (UiNode n : composition.tree.children) dump(n, 0, out);
        return out.toString();
    }

    static void dump(UiNode node, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) out.append("  ");
        if (node.text != null) out.append('"').append(node.text).append('"');
        else out.append(node.measurePolicy == null ? "Node" : node.measurePolicy.getClass().getSimpleName());
        out.append(Modifier.markers(node.modifier)).append('\n');
        for (UiNode c : node.children) dump(c, depth + 1, out);
    }

    /** The first node, in tree order, whose text is text, else the first whose text contains it; null if none. */
    public UiNode find(String text) {
        UiNode exact = find(composition.tree, text, true);
        return exact != null ? exact : find(composition.tree, text, false);
    }

    static UiNode find(UiNode node, String text, boolean exact) {
        if (node.text != null && (exact ? node.text.equals(text) : node.text.contains(text))) return node;
        for (UiNode c : node.children) {
            UiNode hit = find(c, text, exact);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Clicks the nearest clickable node, ancestor-or-self, of the node showing text; false if there is none. */
    public boolean click(String text) {
        for (UiNode n = find(text); n != null; n = n.parent) {
            if (Modifier.isClickable(n.modifier)) return Modifier.click(n.modifier);
        }
        return false;
    }

    /**
     * Presses and releases keyCode on the node showing text: the nearest focusable node, ancestor-or-self, takes the
     * focus, then each event bubbles from that node up to the root until a handler consumes it. Returns whether the
     * key-down was consumed.
     */
    public boolean key(String text, int keyCode) {
        UiNode n = find(text);
        while (n != null && !Modifier.focus(n.modifier)) n = n.parent;
        if (n == null) n = find(text);
        boolean consumed = false;
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, keyCode);
            for (UiNode at = n; at != null; at = at.parent) {
                if (Modifier.key(at.modifier, event)) {
                    consumed |= action == KeyEvent.ACTION_DOWN;
                    break;
                }
            }
        }
        return consumed;
    }
}
