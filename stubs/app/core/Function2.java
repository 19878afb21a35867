// Stand-in for kotlin.jvm.functions.Function2 (renamed); called members only.
package app.core;

public interface Function2 extends FunctionBase {
    Object invoke(Object p1, Object p2);
}
