/*
 * Shared Curves instance whose get returns the same spring curve for every index it is given.
 */
package app.core;

public final class CurveProvider implements Curves {
    public static final CurveProvider INSTANCE = new CurveProvider();
    public static final SpringCurve defaultCurve = new SpringCurve(1.0f, 1500.0f);

    @Override
    public final Curve get(int i) {
        return defaultCurve;
    }
}
