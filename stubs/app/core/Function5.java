// Stand-in for kotlin.jvm.functions.Function5 (renamed); called members only.
package app.core;

public interface Function5 extends FunctionBase {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
