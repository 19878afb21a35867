// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement under a renamed name; alias of WeightModifier.
package app.core;

public final class uo0 extends WeightModifier {
    public uo0(float weight, boolean fill) { super(weight, fill); }
}
