/*
 * Adjusts a child's reported size for a rotation of factor quarter turns and leaves scope and
 * constraints unused.
 */
package app.core;

/** withRotationFactor's layout: a quarter-turn rotation by factor swaps the measured width and height. */
public final class RotationLayout implements Function3 {
    public final int factor;

    public RotationLayout(int factor) {
        this.factor = factor;
    }

    @Override
    public Object invoke(Object scope, Object measured, Object constraints) {
        MeasuringResult result = (MeasuringResult) measured;
        // Even factors such as 0, 2 and -2 are half or full turns and keep the size. In Java -1 %
        // 2 is -1, so negative odd factors swap the sides too.
        if (factor % 2 == 0) {
            return result;
        }
        // The wrapper asks result for its size on every call instead of keeping fixed numbers.
        return new MeasuringResult() {
            @Override
            public int getWidth() {
                return result.getHeight();
            }

            @Override
            public int getHeight() {
                return result.getWidth();
            }
        };
    }
}
