/*
 * Evaluates one of two float conditions over a shared ComparisonState, picked by mode, and returns
 * the boolean boxed as an Object.
 */
package app.core;

public final class ComparisonCheck implements Task {
    public final ComparisonState state;
    public final byte mode;

    public ComparisonCheck(ComparisonState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object run() {
        boolean result;
        switch (this.mode) {
            case 0:
                // Mode 0 is true only when first is strictly below second, so equal values give
                // false.
                result = this.state.first.getValue() < this.state.second.getValue();
                break;
            default:
                // Every mode other than 0 ignores second and checks whether first is strictly
                // positive. A value of 0.0 gives false.
                result = this.state.first.getValue() > 0.0f;
                break;
        }

        return result;
    }
}
