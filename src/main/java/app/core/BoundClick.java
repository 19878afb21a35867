/*
 * Turns a one-argument Function1 into a no-argument click. The argument is fixed at construction
 * and passed on every invoke, and the function's result is returned unchanged.
 */
package app.core;

/** A click that calls a Function1 with a bound argument (the new screens' buttons). */
public final class BoundClick implements ClickHandler, Callback, Action, Function0 {
    public final Function1 action;
    public final Object argument;

    public BoundClick(Function1 action, Object argument) {
        this.action = action;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        return action.invoke(argument);
    }
}
