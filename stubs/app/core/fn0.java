// Stand-in for kotlin.jvm.internal.Lambda under a renamed name; alias of ByteCode (the first commit's Lambda).
package app.core;

public abstract class fn0 extends ByteCode {
    public fn0(int arity) {
        super(arity);
    }
}
