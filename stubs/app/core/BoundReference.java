// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (renamed): a function reference, bound to receiver when given.
package app.core;

/**
 * equals is identity here; Kotlin's FunctionReference compares name, signature, owner and
 * receiver.
 */
public abstract class BoundReference implements ArityAware {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
