// Stand-in for kotlin.jvm.functions.Function1 under a renamed name whose method is apply(); alias of Function1.
package app.core;

public interface UnaryFunction extends Function1 {
    default Object apply(Object p1) { return invoke(p1); }

    default Object invoke(Object p1) { return apply(p1); }
}
