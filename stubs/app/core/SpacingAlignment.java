// Stand-in for the same R8-merged Compose lambda class under another name; alias of AlignmentFunction.
package app.core;

public final class SpacingAlignment extends AlignmentFunction {
    public SpacingAlignment(byte kind) { super(kind); }
}
