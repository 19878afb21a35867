/*
 * Mutable holder for one run's state. active and the four flags are observable states that all
 * start false, so composables reading them update when they change. phase and motion start IDLE,
 * both scales start at 1, and buffer stays null until something assigns it. The other fields are
 * plain and are not observed.
 */
package app.core;

/**
 * The running state ResetStateAction hands out (kind 0) and puts back to idle (other kinds): the active and running
 * flags, the flag tuple, phase and motion, the two scales, the slot buffer and the start time.
 */
public final class ControlState {
    /**
     * Created through StateFactory so changes to active are seen by readers.
     */
    public final MutableValue active = (MutableValue) StateFactory.mutableStateOf(Boolean.FALSE);
    public final Flags flags = new Flags();
    public Phase phase = Phase.IDLE;
    public Motion motion = Motion.IDLE;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public SlotBuffer buffer;
    public long startTime;
    public boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }

    /** The flag values, by position. */
    public static final class Flags {
        /**
         * Four separate observable Booleans, each starting false.
         */
        public final Object first = StateFactory.mutableStateOf(Boolean.FALSE), third = StateFactory.mutableStateOf(Boolean.FALSE),
                fifth = StateFactory.mutableStateOf(Boolean.FALSE), seventh = StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
