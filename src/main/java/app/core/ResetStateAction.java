/*
 * Runs an action on a ControlState when called. classId 0 just returns the state, while any other
 * value puts the state back to idle and returns UnitValue.
 */
package app.core;

import java.util.Arrays;

public final class ResetStateAction extends ByteCode implements Function0 {
    public final byte classId;
    public final ControlState controlState;

    public ResetStateAction(ControlState ccState, byte classId) {
        super(0);
        this.classId = classId;
        this.controlState = ccState;
    }

    @Override // app.core.Function0
    public final Object reset() {
        byte classId = this.classId;
        ControlState ccState = this.controlState;
        switch (classId) {
            case 0:
                // Variant 0 only hands back the state itself
                return ccState;
            default:
                MutableValue mutableValue = ccState.active;
                Boolean bool = Boolean.FALSE;
                mutableValue.setValue(bool);
                ccState.setRunning(false);
                ControlState.Flags viewIds = ccState.flags;
                ((MutableValue) viewIds.first).setValue(bool);
                ((MutableValue) viewIds.third).setValue(bool);
                ((MutableValue) viewIds.fifth).setValue(bool);
                ((MutableValue) viewIds.seventh).setValue(bool);
                ccState.phase = Phase.IDLE;
                // Scale returns to 1 on both axes, which is the unscaled size.
                ccState.scaleX = 1.0f;
                ccState.scaleY = 1.0f;
                SlotBuffer slotBuffer = ccState.buffer;
                // The buffer may be absent. In that case only the other fields are reset.
                if (slotBuffer != null) {
                    Slot[] slots = slotBuffer.slots;
                    // Nulling the slots drops their references, and setting size to 0 empties the
                    // buffer logically.
                    Arrays.fill(slots, 0, slots.length, (Object) null);
                    slotBuffer.size = 0;
                }
                ccState.motion = Motion.IDLE;
                ccState.startTime = 0L;
                return UnitValue.VALUE;
        }
    }
}
