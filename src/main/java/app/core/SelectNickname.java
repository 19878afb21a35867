/*
 * Value callback that mirrors every edit into the field state and stores the trimmed text as
 * profile field 0.
 */
package app.core;

/** The nickname field's onValueChange (kind 9): the field shows the text, and a text that is not blank is the child's nickname. */
public final class SelectNickname implements ValueCallback {
    public final MutableState input;
    public final byte kind;

    public SelectNickname(Object input, byte kind) {
        this.input = (MutableState) input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        input.setValue(text);
        // Blank input, e.g. two spaces, still shows in the field but leaves the stored nickname as
        // it was.
        if (!((String) text).trim().isEmpty()) {
            SettingChangeLambda.profile(0, ((String) text).trim());
        }
        return UnitValue.INSTANCE;
    }
}
