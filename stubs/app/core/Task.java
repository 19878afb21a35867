// Stand-in for kotlin.jvm.functions.Function0 under a renamed name whose method is run(); alias of Function0.
package app.core;

public interface Task extends Function0, Callback, ClickHandler {
    /**
     * Both methods have bodies that call each other, unlike Function0, whose invoke is abstract,
     * so an implementation that overrides neither compiles and overflows the stack.
     */
    default Object run() { return invoke(); }

    default Object invoke() { return run(); }
}
