/*
 * Click handler that makes name the selected member by writing it into the shared state, which the
 * month, day and clear actions later read as the member to save.
 */
package app.core;

/** Selects a member in the birthday settings (kind 0). */
public final class BirthdayMemberSelectAction implements Function0 {
    public final String name;
    public final MutableState selected;
    public final byte kind;

    public BirthdayMemberSelectAction(String name, MutableState selected, byte kind) {
        this.name = name;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setValue(name);
        return Unit.INSTANCE;
    }
}
