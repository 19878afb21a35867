// Stand-in for kotlin.jvm.functions.Function0 (renamed); called members only.
package app.core;

public interface Function0 extends FunctionBase {
    default Object invoke() { return reset(); }

    default Object reset() { return invoke(); }
}
