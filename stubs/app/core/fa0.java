// Stand-in for androidx.compose.runtime.Composer under its obfuscated name fa0; alias of UiComposer with the
// one-letter members and the T (compound key hash) and S (inserting) fields that the obfuscated files use.
package app.core;

public class fa0 extends Composer {
    public long T;
    public boolean S;

    @Override
    void sync() {
        super.sync();
        T = compositeKeyHash;
        S = inserting;
    }

    public boolean S(int forced, boolean changed) { return shouldExecute(forced, changed); }

    public void V() { skipToGroupEnd(); }

    public Object P() { return rememberedValue(); }

    public void l0(Object value) { updateRememberedValue(value); }

    public void b0(int key) { startReplaceGroup(key); }

    public void p(boolean isNode) { end(isNode); }

    public void s() { end(false); }

    public void r() { end(true); }

    public void e0() { startReusableNode(); }

    public boolean D() { return inserting; }

    public void k(Object factory) { createNode(factory); }

    public void o0() { useNode(); }

    public LocalMap l() { return currentLocalMap(); }

    public LocalMap z() { return currentLocalMap(); }

    public Applier x() { return getApplier(); }

    public boolean f(Object value) { return changed(value); }

    public boolean h(Object value) { return changedInstance(value); }

    public boolean d(int value) { return changed(value); }

    public boolean g(boolean value) { return changed(value); }
}
