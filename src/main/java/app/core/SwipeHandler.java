/*
 * One function type serving two unrelated roles, chosen by the constructor through mode. In mode 0
 * it filters swipe events and latches a dismissed flag on a SwipeState. In mode 1 it is a frame
 * callback that drives a TimedProgress from frame times, with threshold used as a time scale.
 */
package app.core;

public final class SwipeHandler implements UnaryFunction {
    public final byte mode;
    public final float threshold;
    public final Object target;

    public SwipeHandler(float horizontalThreshold, SwipeState state) {
        // Mode 0 treats threshold as the value tested against the 30 and 90 bounds below.
        this.mode = 0;
        this.threshold = horizontalThreshold;
        this.target = state;
    }

    @Override
    public Object apply(Object arg) {
        boolean noScaling;
        switch (this.mode) {
            case 0:
                SwipeEvent swipeEvent = (SwipeEvent) arg;
                SwipeState swipeState = (SwipeState) this.target;
                float horizontalThreshold = this.threshold;

                String eventState = swipeEvent.state();
                // Only events in the waiting state can dismiss. Any other state leaves the flag
                // unchanged.
                boolean isWaiting = ComposeUtils.matches(eventState, "waiting");

                boolean meetsThreshold = false;
                // An event with no direction never meets the threshold.
                if (swipeEvent.direction() != null) {
                    SwipeDirection direction = swipeEvent.direction();
                    if (direction == SwipeDirection.Horizontal) {
                        // A horizontal event qualifies for threshold values up to 30. Any other
                        // direction qualifies only above 30 and up to 90, so 60 passes and 95
                        // fails.
                        meetsThreshold = horizontalThreshold <= 30.0F;
                    } else {
                        boolean isVertical = horizontalThreshold > 30.0F;
                        meetsThreshold = isVertical && horizontalThreshold <= 90.0F;
                    }
                }

                // Dismissal is sticky. Once it is set, later events cannot clear it, and the
                // handler returns false from then on.
                swipeState.dismissed = swipeState.dismissed || (isWaiting && meetsThreshold);
                return !swipeState.dismissed;
            default:
                long frameNanos = (Long) arg;
                TimedProgress target = (TimedProgress) this.target;
                boolean currentState = target.isSettled();

                LongAnim animStart = target.anchor;
                if (!currentState) {
                    // Long.MIN_VALUE marks an unset start. The first frame records its own time as
                    // the start and flags the source state as running.
                    if (animStart.getValue() == Long.MIN_VALUE) {
                        animStart.setValue(frameNanos);
                        ((StateCell) target.source.state).setValue(Boolean.TRUE);
                    }

                    long elapsed = frameNanos - animStart.getValue();
                    // The elapsed nanoseconds are divided by the scale. For example, 1,000,000 ns
                    // at a scale of 2.0 gives 500,000. A scale of 0 uses elapsed as it is and
                    // avoids dividing by zero.
                    long scaledDuration = this.threshold == 0.0F ? elapsed : MathUtils.toLong((double) elapsed / (double) this.threshold);

                    // The offset is only updated while no limit is set.
                    if (target.limit == null) {
                        target.offset.setValue(scaledDuration);
                    }

                    // This tells apply whether the time was left unscaled.
                    noScaling = this.threshold == 0.0F;
                    target.apply(scaledDuration, noScaling);
                }
                return UnitValue.INSTANCE;
        }
    }

    public SwipeHandler(TimedProgress target, float animationDuration) {
        this.mode = 1;
        this.target = target;
        this.threshold = animationDuration;
    }
}
