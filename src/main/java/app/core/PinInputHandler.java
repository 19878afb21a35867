/*
 * Checks each entry against the dialog's shared states and records the outcome in them; firstEntry
 * and errorMessage are cast to MutableState, so callers must pass mutable states.
 */
package app.core;

/**
 * Kind 5: the PIN pad's input in PasswordDialogContent. A PIN must be 4 to 8 digits and be typed twice
 * alike; then it goes to onSubmit. A bad or different entry shows an error and clears the pad.
 */
public final class PinInputHandler implements Lambda1 {
    public final Function1 onSubmit;
    public final State firstEntry;
    public final State errorMessage;
    public final IntStateValue resetCounter;
    public final byte kind;

    public PinInputHandler(Function1 onSubmit, State firstEntry, State errorMessage, IntStateValue resetCounter, byte kind) {
        this.onSubmit = onSubmit;
        this.firstEntry = firstEntry;
        this.errorMessage = errorMessage;
        this.resetCounter = resetCounter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String pin = (String) value;
        MutableState first = (MutableState) firstEntry;
        MutableState error = (MutableState) errorMessage;
        // matches must cover the whole string: 1234 passes, while 123, 123456789 and 12a4 fail. A
        // format error keeps any first entry already stored.
        if (!pin.matches("[0-9]{4,8}")) {
            fail(error, "请输入 4–8 位数字");
        } else if (first.getValue() == null) {
            error.setValue(null);
            first.setValue(pin);
        } else if (!pin.equals(first.getValue())) {
            // A mismatch drops the first entry, so after 1234 then 1235 the next entry counts as a
            // new first entry, not a third try.
            first.setValue(null);
            fail(error, "两次输入不一致，请重新设置");
        } else {
            error.setValue(null);
            onSubmit.invoke(pin);
        }
        return Unit.INSTANCE;
    }

    private void fail(MutableState error, String message) {
        error.setValue(message);
        // Each failure adds one to the counter, so its value changes after every error, even when
        // the same message repeats.
        resetCounter.setIntValue(resetCounter.getIntValue() + 1);
    }
}
