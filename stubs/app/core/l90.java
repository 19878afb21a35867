// Stand-in for kotlin.jvm.functions.Function1 under a renamed name whose method is f(); alias of Function1.
package app.core;

public interface l90 extends Function1 {
    default Object f(Object p1) { return invoke(p1); }

    default Object invoke(Object p1) { return f(p1); }
}
