// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement under a renamed name; alias of WeightModifier.
package app.core;

public final class WeightSpec extends WeightModifier {
    public WeightSpec(float weight, boolean fill) { super(weight, fill); }
}
