// Stand-in for an R8-merged Compose lambda class: kind 14 is Float -> AnimationVector1D, kind 15 its inverse
// (Float.VectorConverter).
package app.core;

public final class ConverterLambdas implements Function1 {
    public final byte kind;

    public ConverterLambdas(byte kind) { this.kind = kind; }

    @Override public Object invoke(Object value) {
        return kind == 14 ? new AnimVector1(((Number) value).floatValue()) : (Object) ((Snapshot) value).get(0);
    }
}
