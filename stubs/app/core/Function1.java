// Stand-in for kotlin.jvm.functions.Function1 (renamed); called members only.
package app.core;

public interface Function1 extends FunctionBase {
    Object invoke(Object p1);
}
