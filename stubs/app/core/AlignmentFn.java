// Stand-in for the same R8-merged Compose lambda class under another name; alias of AlignmentFunction.
package app.core;

public final class AlignmentFn extends AlignmentFunction {
    public AlignmentFn(byte kind) { super(kind); }
}
