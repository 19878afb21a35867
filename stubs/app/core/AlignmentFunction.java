// Stand-in for an R8-merged Compose lambda class; kind 17 is spacedBy's alignment function
// (size, layoutDirection) -> Alignment.Start.align(0, size, layoutDirection).
package app.core;

public class AlignmentFunction implements Function2 {
    public final byte kind;

    public AlignmentFunction(byte kind) { this.kind = kind; }

    /**
     * kind is never read here, so every kind gives this Start alignment; an R8-merged lambda class
     * picks its body by such a field.
     */
    @Override public Object invoke(Object size, Object layoutDirection) {
        return HorizontalAlign.Start.align(0, ((Number) size).intValue(), (LayoutDirection) layoutDirection);
    }
}
