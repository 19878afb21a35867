// Stand-in for kotlin.jvm.functions.Function3 under a renamed name whose method is c(); alias of Function3.
package app.core;

public interface q90 extends Function3 {
    default Object c(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }

    default Object invoke(Object p1, Object p2, Object p3) { return c(p1, p2, p3); }
}
