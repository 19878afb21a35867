// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl without a receiver (renamed); alias of BoundReference.
package app.core;

public abstract class z90 extends BoundReference {
    public z90(int arity, Class owner, String name, String signature, int flags) {
        super(arity, null, owner, name, signature, flags);
    }
}
