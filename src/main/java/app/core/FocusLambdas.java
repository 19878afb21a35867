/*
 * Each focus event overwrites the shared focused state with the node's current isFocused; kind
 * does not change the behaviour.
 */
package app.core;

/** Kind 16: CardContainer's focus callback, keeping its focused state. */
public final class FocusLambdas implements Lambda1 {
    public final MutableState focused;
    public final byte kind;

    public FocusLambdas(MutableState focused, byte kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        focused.setValue(((FocusState) state).isFocused());
        return Unit.INSTANCE;
    }
}
