// Stand-in for kotlin.jvm.internal.FunctionBase under a renamed name whose arity getter is getValue(); alias of ArityAware.
package app.core;

public interface ArityFunction extends ArityAware {
    default int getValue() { return getArity(); }

    default int getArity() { return getValue(); }
}
