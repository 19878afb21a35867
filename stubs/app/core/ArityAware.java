// Stand-in for kotlin.jvm.internal.FunctionBase (renamed): a function that knows its arity.
package app.core;

public interface ArityAware extends FunctionBase {
    int getArity();
}
