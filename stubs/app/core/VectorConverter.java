// Stand-in for androidx.compose.animation.core.TwoWayConverterImpl (renamed): value <-> AnimationVector.
package app.core;

public final class VectorConverter {
    public final Function1 convertToVector, convertFromVector;

    public VectorConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
