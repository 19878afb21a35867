// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb (renamed; RangeMapper called it RangeSpec, a name
// ArrangementKind gives a LinearGradient): the transfer functions and the component range.
package app.core;

public final class RgbColorSpace {
    public final Transfer forward, inverse;
    public final double min, max;

    public RgbColorSpace(Transfer forward, Transfer inverse, double min, double max) {
        this.forward = forward;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
    }

    /** A transfer function (DoubleFunction). */
    public interface Transfer {
        double convert(double x);
    }
}
