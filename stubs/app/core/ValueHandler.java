// Stand-in for kotlin.jvm.functions.Function1 under a renamed name whose method is handle(); alias of Function1.
package app.core;

public interface ValueHandler extends Function1 {
    default Object handle(Object p1) { return invoke(p1); }

    default Object invoke(Object p1) { return handle(p1); }
}
