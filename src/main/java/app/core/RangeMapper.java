package app.core;

// Mode 0 clamps the input to [min, max] and converts it with the forward mapping;
// mode 1 converts the input with the inverse mapping and clamps the result to [min, max].
public final class RangeMapper extends ByteCode implements ValueMapper {
    public final byte mode;
    public final RgbColorSpace source;

    public RangeMapper(RgbColorSpace source, byte mode) {
        super(1);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        double d;
        switch (mode) {
            case 0:
                // The input must be a Number. Any other type fails the cast.
                d = ((Number) obj).doubleValue();
                return source.forward.convert(Controls.clamp(d, source.min, source.max));
            // Every mode except 0 uses the inverse path, where clamping applies to the converted
            // value.
            default:
                d = ((Number) obj).doubleValue();
                return Controls.clamp(source.inverse.convert(d), source.min, source.max);
        }
    }
}
