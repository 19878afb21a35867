// Stand-in for kotlin.jvm.functions.Function2 under a renamed name whose method is e(); alias of Function2.
package app.core;

public interface p90 extends Function2 {
    default Object e(Object p1, Object p2) { return invoke(p1, p2); }

    default Object invoke(Object p1, Object p2) { return e(p1, p2); }
}
