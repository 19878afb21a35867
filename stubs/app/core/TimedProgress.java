// Stand-in for androidx.compose.animation.core.Transition (renamed): its start time, play time and running state.
// With animations jumping to their targets, a frame only records the play time and settles the transition.
package app.core;

public final class TimedProgress {
    public final LongStateValue anchor = new LongStateValue(Long.MIN_VALUE), offset = new LongStateValue(0L);
    public final Source source = new Source();
    public TimedProgress limit;
    boolean settled;

    public static final class Source {
        public final MutableStateValue state = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    public boolean isSettled() { return settled; }

    /** onFrame(playTimeNanos, scaleToEnd): every animation is at its target, so the transition ends. */
    public void apply(long playTimeNanos, boolean scaleToEnd) {
        offset.setValue(playTimeNanos);
        settled = true;
        source.state.setValue(Boolean.FALSE);
    }
}
