// Stand-in for kotlin.jvm.functions.Function3 under a renamed name whose method is draw(); alias of Function3.
package app.core;

public interface Drawer3 extends Function3 {
    default Object draw(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }

    default Object invoke(Object p1, Object p2, Object p3) { return draw(p1, p2, p3); }
}
