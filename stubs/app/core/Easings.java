// Stand-in for androidx.compose.animation.core.EasingKt (renamed holder): FastOutSlowInEasing, the cubic
// Bezier (0.4, 0, 0.2, 1), solved for x by bisection.
package app.core;

public final class Easings {
    public static final SlotStore STANDARD = fraction -> cubicBezier(0.4F, 0F, 0.2F, 1F, fraction);

    public static final SlotStore LINEAR = fraction -> fraction;

    static float cubicBezier(float x1, float y1, float x2, float y2, float x) {
        // Outside (0, 1) this gives 0 or 1, where Compose's CubicBezierEasing returns the fraction
        // unchanged.
        if (x <= 0F || x >= 1F) return x <= 0F ? 0F : 1F;
        float lo = 0F, hi = 1F, t = x;
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2;
            if (bezier(x1, x2, t) < x) lo = t; else hi = t;
        }
        return bezier(y1, y2, t);
    }

    static float bezier(float a, float b, float t) {
        float u = 1 - t;
        return 3 * u * u * t * a + 3 * u * t * t * b + t * t * t;
    }
}
