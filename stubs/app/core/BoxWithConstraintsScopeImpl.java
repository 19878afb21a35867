// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl: a = density,
// b = constraints (see ConstraintPacker).
package app.core;

public final class BoxWithConstraintsScopeImpl implements ContentScope {
    public final DensityImpl a;
    public final long b;

    public BoxWithConstraintsScopeImpl(DensityImpl a, long b) {
        this.a = a;
        this.b = b;
    }
}
