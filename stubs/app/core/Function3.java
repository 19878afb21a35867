// Stand-in for kotlin.jvm.functions.Function3 (renamed); called members only.
package app.core;

public interface Function3 extends FunctionBase {
    Object invoke(Object p1, Object p2, Object p3);
}
