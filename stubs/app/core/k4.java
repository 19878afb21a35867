// Stand-in for the same R8-merged Compose lambda class under another name; alias of AlignmentFunction.
package app.core;

public final class k4 extends AlignmentFunction {
    public k4(byte kind) { super(kind); }
}
