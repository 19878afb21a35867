/*
 * Click detector fed by two kinds of input: pointer changes through onUpdate and indirect events
 * through onFrame. Each kind keeps its own pending press, pending or sustainedPending, so one can
 * be cancelled without touching the other. In the main pass, a full press consumes and stores the
 * first change. A later batch where everything is released consumes again, calls onRelease and
 * performClick when enabled, and clears the slot. The final pass cancels the press if some other
 * change was consumed, and it returns a recognized gesture to idle within the same event.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PriorityTracker extends ClickableNode {
    /**
     * Pointer press being tracked, or null when there is none.
     */
    public PointerChange pending;
    /**
     * Indirect press being tracked, or null when there is none.
     */
    public IndirectChange sustainedPending;

    @Override
    public final void reset() {
        // Clears only the indirect press; release is what clears the pointer press.
        this.cancelInput(true);
    }

    @Override
    public final void onUpdate(final PointerEventData event, final PointerPass pass, final long bounds) {
        super.onUpdate(event, pass, bounds);
        // The main pass decides start, cancellation by consumption or bounds, and click; the final
        // pass only cancels when another handler consumed a change.
        if (pass == PointerPass.Main) {
            if (this.pending != null) {
                final List changes = event.changes;
                for (int size = changes.size(), i = 0; i < size; ++i) {
                    // Looks for any change that is still down; if one is found, the press is not
                    // finished, and only a consumed or out-of-bounds change cancels it.
                    if (!PointerChecks.changedToUp((PointerChange) changes.get(i))) {
                        // Bounds are tested with the extended touch padding added around the node.
                        final long padding = this.extendedTouchPadding(bounds);
                        for (int size2 = changes.size(), j = 0; j < size2; ++j) {
                            final PointerChange change = (PointerChange) changes.get(j);
                            if (change.isConsumed() || PointerChecks.isOutOfBounds(change, bounds, padding)) {
                                this.cancelInput(false);
                                return;
                            }
                        }
                        // Still down and still inside, so the press keeps waiting for release.
                        return;
                    }
                }
                ((PointerChange) changes.get(0)).consume();
                // Reached only when every change went up. The first change was just consumed, the
                // click fires only when enabled, and pending is cleared either way.
                if (this.enabled) {
                    this.gestureState = "recognized";
                    final PointerChange pending = this.pending;
                    pending.getClass();
                    this.onRelease(pending.position, false);
                    this.performClick();
                }
                this.pending = null;
            }
            else if (PointerEvents.allDown(event, true)) {
                final PointerChange pending2 = (PointerChange) event.changes.get(0);
                pending2.consume();
                this.pending = pending2;
                if (this.enabled) {
                    this.gestureState = "waiting";
                    this.onPointerPress(pending2);
                }
            }
        }
        else if (pass == PointerPass.Final) {
            if (this.pending != null) {
                final List changes2 = event.changes;
                for (int size3 = changes2.size(), k = 0; k < size3; ++k) {
                    final PointerChange change2 = (PointerChange) changes2.get(k);
                    // A consumed change other than the stored press means another handler took the
                    // input, so the pointer press is cancelled.
                    if (change2.isConsumed() && change2 != this.pending) {
                        this.cancelInput(false);
                        break;
                    }
                }
            }
            // The recognized state lasts only until the final pass of the same event.
            if (ComposeUtils.areEqual(this.gestureState, "recognized")) {
                this.gestureState = "idle";
            }
        }
    }

    /**
     * Both kinds end in onCancelled and the idle state; the flag picks the slot to clear, true for
     * indirect and false for pointer.
     */
    public final void cancelInput(final boolean indirect) {
        if (indirect) {
            this.sustainedPending = null;
        }
        else {
            this.pending = null;
        }
        this.onCancelled(indirect);
        this.gestureState = "idle";
    }

    @Override
    public final void onFrame(final EventBatch batch, final PointerPass pass) {
        final ArrayList events = (ArrayList) batch.events;
        this.ensureInitialized();
        // The delegate is attached once, on the first frame that finds the node enabled.
        if (this.enabled && this.delegateNode == null) {
            final TrackerDelegate delegate = new TrackerDelegate(this);
            this.addDelegate(delegate);
            this.delegateNode = delegate;
        }
        if (pass == PointerPass.Main) {
            // With no indirect press yet, any pressed event in the batch starts one; the event
            // stored and consumed is the batch's first, whichever index matched.
            if (this.sustainedPending == null) {
                for (int size = events.size(), i = 0; i < size; ++i) {
                    if (IndirectChecks.isPressed((IndirectChange) events.get(i))) {
                        final IndirectChange first = (IndirectChange) events.get(0);
                        first.consumed = true;
                        this.sustainedPending = first;
                        if (this.enabled) {
                            this.gestureState = "waiting";
                            this.onIndirectPress(first);
                            break;
                        }
                        break;
                    }
                }
                // A batch with no pressed event changes nothing.
                return;
            }
            // The first event that is still pressed, consumed or canceled ends this pass. Events
            // released and unconsumed are skipped; when all are, the press is a click.
            for (int size2 = events.size(), j = 0; j < size2; ++j) {
                final IndirectChange change = (IndirectChange) events.get(j);
                if (!change.consumed && !change.pressed && !change.canceled) {
                    continue;
                }
                // the first event not yet released decides: cancel if anything was consumed or moved past the touch slop
                final float slop = ((ViewConfig) ArrangeUtils.currentValueOf(this, CompositionLocals.viewConfiguration)).touchSlop();
                for (int size3 = events.size(), k = 0; k < size3; ++k) {
                    final IndirectChange other = (IndirectChange) events.get(k);
                    final long position = other.position;
                    final IndirectChange sustained = this.sustainedPending;
                    sustained.getClass();
                    // Measures the distance from where the press started; with a touch slop of 8,
                    // an event 10 away counts as moved and cancels the press, while one 5 away
                    // does not.
                    final boolean moved = Math.abs(OffsetMath.distance(OffsetMath.minus(position, sustained.position))) > slop;
                    if (other.consumed || moved) {
                        this.cancelInput(true);
                        return;
                    }
                }
                return;
            }
            ((IndirectChange) events.get(0)).consumed = true;
            // Every event was released and unconsumed, so the indirect press becomes a click.
            if (this.enabled) {
                this.gestureState = "recognized";
                final IndirectChange sustainedPending = this.sustainedPending;
                sustainedPending.getClass();
                this.onRelease(sustainedPending.position, true);
                this.performClick();
            }
            this.sustainedPending = null;
        }
        else if (pass == PointerPass.Final) {
            // Applies the pointer final-pass cancel rule to the indirect press.
            if (this.sustainedPending != null) {
                for (int size3 = events.size(), k = 0; k < size3; ++k) {
                    final IndirectChange change3 = (IndirectChange) events.get(k);
                    if (change3.consumed && change3 != this.sustainedPending) {
                        this.cancelInput(true);
                        break;
                    }
                }
            }
            if (ComposeUtils.areEqual(this.gestureState, "recognized")) {
                this.gestureState = "idle";
            }
        }
    }

    @Override
    public final void release() {
        // A stored press interaction gets a PressCancel on its source so listeners see it end;
        // then the pointer press is cancelled.
        final InteractionChannel source = this.interactionSource;
        if (source != null) {
            final Press press = this.pressInteraction;
            if (press != null) {
                source.emit(new PressCancel(press));
            }
        }
        this.pressInteraction = null;
        this.cancelInput(false);
    }

    public PriorityTracker(InteractionChannel source, boolean enabled, boolean focusable, String label, SemanticRole role, ValueSupplier onClick) {
        super(source, enabled, focusable, label, role, onClick);
    }
}
