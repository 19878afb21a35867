// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement under a renamed name; alias of WeightModifier.
package app.core;

public final class RowWeight extends WeightModifier {
    public RowWeight(float weight, boolean fill) { super(weight, fill); }
}
