// Stand-in for kotlin.jvm.functions.Function0 under a renamed name whose method is compute(); alias of Function0.
package app.core;

public interface Initializer extends Function0 {
    default Object compute() { return invoke(); }

    default Object invoke() { return compute(); }
}
