// Stand-in for androidx.compose.runtime.Composer/ComposerImpl (renamed; also Composer, fa0). A plain composer with
// no renderer: it runs the composable code on every pass, keeps remembered values and changed* values in positional
// slots inside keyed groups (so remembered state survives and remember(key) resets only when the key changes), and
// builds a fresh tree of UiNode each pass through its Applier. Effects run after a pass.
package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;

public class UiComposer {
    public long compositeKeyHash, compoundKeyHash;
    public boolean inserting;
    // Read by rememberComposeScope; this stand-in has no sub-compositions, so they stay null.
    public Object insertTable, parentContext, observerHolder;
    public ComposeHostView owner;
    public final UiNode tree = new UiNode();
    public final TreeApplier applier = new TreeApplier(tree);
    public Runnable onInvalidate;

    static final ArrayList<UiComposer> live = new ArrayList<>();
    static UiComposer current;
    final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    static Handler main;
    boolean scheduled;

    static final class Group {
        final int key;
        final Object data;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> kids = new ArrayList<>();
        UiNode node;
        RestartScope scope;

        Group(int key, Object data) { this.key = key; this.data = data; }
    }

    static final class Frame {
        final Group group;
        final ArrayList<Group> old;
        final ArrayList<Group> now = new ArrayList<>();
        final boolean fresh;
        final long hash;
        int slot;
        boolean node;

        Frame(Group group, boolean fresh, long hash) {
            this.group = group; this.fresh = fresh; this.hash = hash;
            old = group.kids;
            group.kids = now;
        }
    }

    /** One remembered effect: kind 0 LaunchedEffect (a job), 1 DisposableEffect (an EffectResult). */
    static final class Effect {
        final int kind;
        final Object block;
        Object handle;

        Effect(int kind, Object block) { this.kind = kind; this.block = block; }

        void remembered() {
            handle = kind == 0 ? Coroutines.launchEffect(block) : ((Function1) block).invoke(EffectScope.INSTANCE);
        }

        void forgotten() {
            if (handle == null) return;
            if (kind == 0) Coroutines.cancelEffect(handle); else ((EffectResult) handle).dispose();
            handle = null;
        }
    }

    final Group root = new Group(0, null);
    final ArrayList<Frame> stack = new ArrayList<>();
    final ArrayList<Effect> entered = new ArrayList<>(), left = new ArrayList<>();
    final ArrayList<Object> sideEffects = new ArrayList<>();
    LocalMap locals = LocalMap.EMPTY;

    /** Runs one whole pass of content (a Function2(composer, Integer)), then applies its effects. */
    public void compose(Object content) {
        if (!live.contains(this)) live.add(this);
        stack.clear();
        applier.reset();
        stack.add(new Frame(root, false, 0));
        reads.clear();
        UiComposer outer = current;
        current = this;
        try {
            ((Function2) content).invoke(this, 0);
        } finally {
            current = outer;
        }
        while (stack.size() > 1) end(false);
        finish(stack.remove(0));
        sync();
        applyEffects();
    }

    /** Leaves the composition: every remembered effect is forgotten, the tree emptied. */
    public void dispose() {
        live.remove(this);
        forgetGroup(root);
        root.kids = new ArrayList<>();
        root.slots = new ArrayList<>();
        tree.children.clear();
        applyEffects();
    }

    void applyEffects() {
        // Forgotten effects are disposed in the order they were collected. Compose dispatches its
        // forget callbacks in reverse order, so the last remembered effect leaves first.
        ArrayList<Effect> out = new ArrayList<>(left), in = new ArrayList<>(entered);
        ArrayList<Object> side = new ArrayList<>(sideEffects);
        left.clear(); entered.clear(); sideEffects.clear();
        for (Effect e : out) e.forgotten();
        for (Effect e : in) e.remembered();
        for (Object f : side) ((Function0) f).invoke();
    }

    // ---- state reads and writes (called by the state classes) ----
    /** A read during a pass marks the state (bit 1) and records it as read by that composition. */
    static void read(FlagSet state) {
        if (current == null) return;
        state.addFlags(1);
        current.reads.add(state);
    }

    /** A write to state that a pass has read schedules one recomposition of each live root whose last pass read it. */
    static void written(FlagSet state) {
        if (!state.hasFlags(1)) return;
        if (main == null) main = new Handler(Looper.getMainLooper());
        for (UiComposer c : live) {
            if (c.scheduled || c.onInvalidate == null || !c.reads.contains(state)) continue;
            c.scheduled = true;
            main.post(() -> { c.scheduled = false; c.onInvalidate.run(); });
        }
    }

    // ---- groups ----
    Frame top() { return stack.get(stack.size() - 1); }

    void start(int key, Object data, boolean keyed) {
        Frame p = top();
        Group g = null;
        for (int i = 0; i < p.old.size(); i++) {
            Group o = p.old.get(i);
            if (o != null && o.key == key && (!keyed || Objects.equals(o.data, data))) {
                g = o;
                p.old.set(i, null);
                break;
            }
        }
        boolean fresh = g == null;
        if (fresh) g = new Group(key, data);
        p.now.add(g);
        long h = Long.rotateLeft(p.hash, 3) ^ (keyed && data != null ? data.hashCode() : key);
        stack.add(new Frame(g, fresh, h));
        inserting = fresh;
        compositeKeyHash = compoundKeyHash = h;
        sync();
    }

    void finish(Frame f) {
        for (Group o : f.old) if (o != null) forgetGroup(o);
        ArrayList<Object> s = f.group.slots;
        while (s.size() > f.slot) forget(s.remove(s.size() - 1));
    }

    void forgetGroup(Group g) {
        for (Object o : g.slots) forget(o);
        for (Group k : g.kids) forgetGroup(k);
    }

    void forget(Object o) {
        if (o instanceof Effect) {
            entered.remove(o);
            left.add((Effect) o);
        }
    }

    /** Copies the values the code reads as fields into the alias classes' fields. */
    void sync() {
    }

    public void end(boolean isNode) {
        Frame f = stack.remove(stack.size() - 1);
        finish(f);
        if (f.node) applier.up();
        Frame p = top();
        inserting = p.fresh;
        compositeKeyHash = compoundKeyHash = p.hash;
        sync();
    }

    public void endGroup(boolean isNode) { end(isNode); }

    public UiComposer startRestartGroup(int key) {
        start(key, null, false);
        return this;
    }

    /** The restart scope of the group just closed; the whole root is recomposed instead of one scope. */
    public RestartScope endRestartGroup() {
        // This stub always returns a scope, so it never returns null. Compose returns null when
        // the group's scope read no state, and callers then skip registering a restart lambda.
        Group g = top().group;
        if (g.scope == null) g.scope = new RestartScope();
        end(false);
        return g.scope;
    }

    public void startReplaceGroup(int key) { start(key, null, false); }

    public void startReplaceableGroup(int key) { start(key, null, false); }

    public void startGroup(int key) { start(key, null, false); }

    public void startMovableGroup(int key, Object dataKey) { start(key, dataKey, true); }

    public void startDataGroup(int key, Object dataKey) { start(key, dataKey, true); }

    public void startDefaults() { start(-127, null, false); }

    public void endDefaults() { end(false); }

    /** Defaults are always resolved again: the stand-in never restarts a call with passed-back values. */
    public boolean isDefaultsInvalid() { return true; }

    /** Every pass runs the code: nothing is skipped. */
    public boolean shouldExecute(int forced, boolean changed) { return true; }

    public boolean shouldRender(int forced, boolean changed) { return shouldExecute(forced, changed); }

    /** Keeps the rest of the current group as it was (its slots and child groups). */
    public void skipToGroupEnd() {
        Frame f = top();
        f.slot = f.group.slots.size();
        for (int i = 0; i < f.old.size(); i++) {
            Group o = f.old.get(i);
            if (o != null) { f.now.add(o); f.old.set(i, null); }
        }
    }

    public void skipGroup() { skipToGroupEnd(); }

    public void skip() { skipToGroupEnd(); }

    // ---- slots ----
    public Object nextSlot() {
        Frame f = top();
        int i = f.slot++;
        return i < f.group.slots.size() ? f.group.slots.get(i) : SlotMarkers.EMPTY;
    }

    public void updateValue(Object value) {
        Frame f = top();
        ArrayList<Object> s = f.group.slots;
        int i = f.slot - 1;
        while (s.size() <= i) s.add(SlotMarkers.EMPTY);
        Object old = s.set(i, value);
        if (old == value) return;
        forget(old);
        if (value instanceof Effect) entered.add((Effect) value);
    }

    public Object rememberedValue() { return nextSlot(); }

    public void updateRememberedValue(Object value) { updateValue(value); }

    public Object cachedValue() { return nextSlot(); }

    public void updateCachedValue(Object value) { updateValue(value); }

    public boolean changed(Object value) {
        Object old = nextSlot();
        if (old != SlotMarkers.EMPTY && Objects.equals(old, value)) return false;
        updateValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (nextSlot() == value) return false;
        updateValue(value);
        return true;
    }

    public boolean changed(boolean value) { return changed((Object) value); }

    public boolean changed(int value) { return changed((Object) value); }

    public boolean changed(long value) { return changed((Object) value); }

    public boolean changed(float value) { return changed((Object) value); }

    public boolean changed(double value) { return changed((Object) value); }

    public boolean changedObject(Object value) { return changed(value); }

    public boolean changedBoolean(boolean value) { return changed(value); }

    public boolean changedFlag(boolean value) { return changed(value); }

    public boolean changedInt(int value) { return changed(value); }

    public boolean changedLong(long value) { return changed(value); }

    public boolean changedFloat(float value) { return changed(value); }

    // ---- effects ----
    /** LaunchedEffect: the block (a suspend Function2) starts after the pass and restarts when key changes. */
    public void launchedEffect(Object key, Object block) {
        boolean keyChanged = changed(key);
        if (keyChanged | rememberedValue() == SlotMarkers.EMPTY) updateRememberedValue(new Effect(0, block));
    }

    /** DisposableEffect: effect (Function1 EffectScope -> EffectResult) runs after the pass; disposed on key change. */
    public void disposableEffect(Object key, Object effect) {
        boolean keyChanged = changed(key);
        if (keyChanged | rememberedValue() == SlotMarkers.EMPTY) updateRememberedValue(new Effect(1, effect));
    }

    /** SideEffect: a Function0 run after every pass. */
    public void sideEffect(Object effect) { sideEffects.add(effect); }

    // ---- locals ----
    public LocalMap currentLocalMap() { return locals; }

    public LocalMap currentLocals() { return locals; }

    public Object readLocal(Object local) { return locals.read((ProvidableLocal) local); }

    // ---- nodes ----
    public void startReusableNode() {
        start(125, null, false);
        top().node = true;
    }

    public void startNode() { startReusableNode(); }

    public void createNode(Object factory) {
        Group g = top().group;
        g.node = (UiNode) ((Function0) factory).invoke();
        applier.enter(g.node);
    }

    public void useNode() {
        Group g = top().group;
        // The children are cleared because each pass inserts every child again. Compose's useNode
        // keeps the node's children and updates them in place.
        g.node.children.clear();
        applier.enter(g.node);
    }

    /** The node that the setters in the current node group apply to. */
    public UiNode currentNode() { return applier.current; }

    public Applier getApplier() { return applier; }

    /** The Applier that builds the UiNode tree: children are inserted top-down as the pass goes. */
    public static final class TreeApplier implements Applier {
        final UiNode root;
        public UiNode current;

        TreeApplier(UiNode root) { this.root = current = root; }

        void enter(UiNode node) {
            insertTopDown(current.children.size(), node);
            down(node);
        }

        public void down(Object node) { current = (UiNode) node; }

        public void up() { current = current.parent; }

        public void insertTopDown(int index, Object node) {
            UiNode n = (UiNode) node;
            n.parent = current;
            current.children.add(index, n);
        }

        public void insertBottomUp(int index, Object node) { insertTopDown(index, node); }

        public void remove(int index, int count) {
            for (int i = 0; i < count; i++) current.children.remove(index);
        }

        public void move(int from, int to, int count) {
            ArrayList<UiNode> c = current.children, moved = new ArrayList<>(c.subList(from, from + count));
            c.subList(from, from + count).clear();
            c.addAll(to > from ? to - count : to, moved);
        }

        public void clear() { root.children.clear(); }

        public void updateNode(Object value, ComposableFunction2 setter) { setter.invoke(current, value); }

        public boolean isSkipping() { return false; }

        public void reset() {
            clear();
            current = root;
        }
    }
}
