// Stand-in for kotlin.jvm.functions.Function7 (renamed); called members only.
package app.core;

public interface Function7 extends FunctionBase {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
