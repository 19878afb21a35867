// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl (obfuscated name): a = density,
// b = constraints (see ConstraintPacker).
package app.core;

public final class hj implements ContentScope {
    public final ex a;
    public final long b;

    public hj(ex a, long b) {
        this.a = a;
        this.b = b;
    }
}
