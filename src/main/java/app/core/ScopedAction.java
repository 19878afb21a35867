/*
 * Click handler that first stores its value through a preference change or a rule change, and only
 * then calls next. The choice is therefore stored before the following step runs.
 */
package app.core;

/** A wizard step's choice, stored before the step moves on: 0 the device type (settings.deviceKey), 1 the rules preset chosen in the state. */
public final class ScopedAction implements ClickHandler {
    public final ClickHandler next;
    public final Object value;
    public final byte kind;

    public ScopedAction(ClickHandler next, Object value, byte kind) {
        this.next = next;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            new PrefChangeLambda((byte) 26).invoke(((DeviceType) value).name);
        } else {
            // The state is read at click time, so the preset chosen last is the one stored.
            new RuleChange(null, (byte) 2).invoke(((MutableState) value).getValue());
        }
        return next.invoke();
    }
}
