// Stand-in for the measure policies of leaf layouts: EmptyBoxMeasurePolicy (Box without content) and
// SpacerMeasurePolicy; the name tells them apart in a dump.
package app.core;

public final class MeasurePolicyStub {
    public static final MeasurePolicyStub SPACER = new MeasurePolicyStub("Spacer");

    public final String name;

    public MeasurePolicyStub() { this("Box"); }

    MeasurePolicyStub(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
