// Stand-in for kotlin.jvm.functions.Function0 under a renamed name whose method is a(); alias of Function0.
package app.core;

public interface a90 extends Lambda0 {
    default Object a() { return invoke(); }

    default Object invoke() { return a(); }
}
