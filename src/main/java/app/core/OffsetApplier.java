/*
 * Wraps another applier and shifts child indices by a fixed offset while work happens at the
 * wrapped applier's top level. down and up keep a depth count. Only at depth 0 are insert, move
 * and remove indices shifted by offset; calls deeper in the tree pass through unchanged. The same
 * offset and depth also feed the Offsetable methods, which hand snapshot resolution to a
 * BoundedApplier.
 */
package app.core;

public final class OffsetApplier implements Applier, Offsetable {
    /**
     * Held as Object and cast at each call. Applier methods need an Applier and the resolve
     * methods need a BoundedApplier, so the constructor chosen decides which calls can succeed.
     */
    public final Object applier;
    public final int offset;
    public int depth;

    public OffsetApplier(Applier applier, int offset) {
        this.applier = applier;
        this.offset = offset;
    }

    @Override // app.core.Offsetable
    public final long computeOffsetNanos(Snapshot v1Snapshot, Snapshot v2Snapshot, Snapshot mergeResult) {
        // For example, depth 2 and offset 3 give 5 * 1,000,000 = 5,000,000.
        return (this.depth + this.offset) * 1000000L;
    }

    @Override // app.core.Applier
    public final void down(Object node) {
        this.depth++;
        ((Applier) this.applier).down(node);
    }

    @Override // app.core.Applier
    public final void insertBottomUp(int insertIndex, Object node) {
        // Example: offset 4 and index 1 become 5 at depth 0, but stay 1 after a down.
        int newValue = insertIndex + (this.depth == 0 ? this.offset : 0);
        ((Applier) this.applier).insertBottomUp(newValue, node);
    }

    @Override // app.core.Applier
    public final void insertTopDown(int newValue, Object node) {
        int newValue2 = newValue + (this.depth == 0 ? this.offset : 0);
        ((Applier) this.applier).insertTopDown(newValue2, node);
    }

    @Override
    public final boolean isSkipping() {
        return false;
    }

    @Override // app.core.Applier
    public final void move(int from, int to, int count) {
        // Both ends of the move shift by the same amount. count is a length and is not shifted.
        int start = this.depth == 0 ? this.offset : 0;
        ((Applier) this.applier).move(from + start, to + start, count);
    }

    @Override // app.core.Applier
    public final void remove(int index, int count) {
        int start = this.depth == 0 ? this.offset : 0;
        ((Applier) this.applier).remove(index + start, count);
    }

    @Override
    public final void reset() {
    }

    @Override // app.core.Offsetable
    public final Snapshot resolveAtEnd(Snapshot v1Snapshot, Snapshot v2Snapshot, Snapshot mergeResult) {
        long offsetNanos = computeOffsetNanos(v1Snapshot, v2Snapshot, mergeResult);
        return ((BoundedApplier) this.applier).resolveAt(offsetNanos, v1Snapshot, v2Snapshot, mergeResult);
    }

    @Override // app.core.Offsetable
    public final Snapshot resolveAt(long timestamp, Snapshot v1Snapshot, Snapshot v2Snapshot, Snapshot mergeResult) {
        return ((BoundedApplier) this.applier).resolveAt(timestamp, v1Snapshot, v2Snapshot, mergeResult);
    }

    @Override // app.core.Offsetable
    public final Snapshot resolveBefore(long period, Snapshot v1Snapshot, Snapshot v2Snapshot, Snapshot mergeResult) {
        return ((BoundedApplier) this.applier).resolveBefore(period, v1Snapshot, v2Snapshot, mergeResult);
    }

    @Override // app.core.Applier
    public final void updateNode(Object node, ComposableFunction2 content) {
        ((Applier) this.applier).updateNode(node, content);
    }

    @Override // app.core.Applier
    public final void clear() {
        ((Applier) this.applier).clear();
    }

    @Override // app.core.Applier
    public final void up() {
        if (this.depth <= 0) {
            // The error is only logged: depth is still decremented and up is still forwarded, so
            // depth can go below zero.
            Log.error("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((Applier) this.applier).up();
    }

    /**
     * Unlike the first constructor, these two set depth directly instead of leaving it at 0.
     */
    public OffsetApplier(int offset, int depth, SlotStore store) {
        this.offset = offset;
        this.depth = depth;
        this.applier = new BoundedApplier(new SlotTable(offset, depth, store));
    }

    public OffsetApplier(int offset, int depth, Function0 source) {
        this.offset = offset;
        this.depth = depth;
        this.applier = source;
    }
}
