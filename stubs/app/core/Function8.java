// Stand-in for kotlin.jvm.functions.Function8 (renamed); called members only.
package app.core;

public interface Function8 extends FunctionBase {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8);
}
