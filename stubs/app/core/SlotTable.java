// Stand-in for androidx.compose.animation.core.FloatTweenSpec (renamed): duration and delay in ms, then an easing.
package app.core;

public final class SlotTable implements Curve, FiniteAnimationSpec {
    public final int duration, delay;
    public final SlotStore easing;

    public SlotTable(int duration, int delay, SlotStore easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing == null ? Easings.STANDARD : easing;
    }

    @Override public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long ms = playTimeNanos / 1_000_000L - delay;
        // With zero duration this stub goes straight to the target without calling the easing,
        // whereas Compose's FloatTweenSpec still passes fraction 1 through it.
        float fraction = duration == 0 ? 1F : easing.transform(Math.max(0F, Math.min(1F, (float) ms / duration)));
        return initialValue + (targetValue - initialValue) * fraction;
    }

    @Override public boolean equals(Object o) { return o instanceof SlotTable && ((SlotTable) o).duration == duration && ((SlotTable) o).delay == delay && ((SlotTable) o).easing == easing; }

    @Override public int hashCode() { return duration * 31 + delay; }

    @Override public String toString() { return "TweenSpec(duration=" + duration + ", delay=" + delay + ")"; }
}
