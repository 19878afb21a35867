// Stand-in for the same R8-merged Compose lambda class under another name; alias of AlignmentFunction.
package app.core;

public final class HorizontalAlignment extends AlignmentFunction {
    public HorizontalAlignment(byte kind) { super(kind); }
}
