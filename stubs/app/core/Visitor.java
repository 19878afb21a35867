// Stand-in for kotlin.jvm.functions.Function1 under a renamed name whose method is traverse(); alias of Function1.
package app.core;

public interface Visitor extends Function1 {
    default Object traverse(Object p1) { return invoke(p1); }

    default Object invoke(Object p1) { return traverse(p1); }
}
