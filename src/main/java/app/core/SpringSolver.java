/*
 * Advances a damped spring from a given position and velocity by a time step in closed form. The
 * equilibrium point, natural frequency and damping ratio are mutable fields read on each call. The
 * damping ratio picks one of three solutions: above one, exactly one, or below one.
 */
package app.core;

public final class SpringSolver {
    public double naturalFrequency;
    public float target;
    public float dampingRatio;

    /**
     * Returns the new position in the high 32 bits and the new velocity in the low 32 bits,
     * both as raw float bits.
     */
    public final long sampleSpring(float position, float velocity, long timeMillis) {
        float displacement = position - this.target;
        double seconds = timeMillis / 1000.0d;
        float damping = this.dampingRatio;
        double dampingSquared = (double) damping * damping;
        double frequency = this.naturalFrequency;
        double decay = -damping * frequency;
        double newPosition;
        double newVelocity;
        if (damping > 1.0f) {
            // overdamped
            double root = Math.sqrt(dampingSquared - 1.0d) * frequency;
            double rootPlus = decay + root;
            double rootMinus = decay - root;
            double start = displacement;
            // The coefficients are chosen so the solution matches the start: coeffPlus +
            // coeffMinus equals the displacement, and coeffPlus·rootPlus + coeffMinus·rootMinus
            // equals the initial velocity.
            double coeffPlus = (rootMinus * start - velocity) / (rootMinus - rootPlus);
            double coeffMinus = start - coeffPlus;
            double exponentMinus = rootMinus * seconds;
            double termMinus = Math.exp(exponentMinus) * coeffMinus;
            double exponentPlus = seconds * rootPlus;
            newPosition = Math.exp(exponentPlus) * coeffPlus + termMinus;
            double velocityMinus = Math.exp(exponentMinus) * (coeffMinus * rootMinus);
            double velocityPlus = Math.exp(exponentPlus) * (coeffPlus * rootPlus);
            newVelocity = velocityPlus + velocityMinus;
        } else if (damping == 1.0f) {
            // critically damped
            double start = displacement;
            double slope = frequency * start + velocity;
            double exponent = -frequency * seconds;
            double linear = seconds * slope + start;
            newPosition = Math.exp(exponent) * linear;
            double decayPart = Math.exp(exponent) * linear * -this.naturalFrequency;
            double slopePart = Math.exp(exponent) * slope;
            newVelocity = slopePart + decayPart;
        } else {
            // underdamped
            double damped = Math.sqrt(1.0d - dampingSquared) * frequency;
            double start = displacement;
            double sinCoeff = (-decay * start + velocity) * (1.0d / damped);
            double angle = damped * seconds;
            double exponent = seconds * decay;
            double envelope = Math.exp(exponent);
            double cosTerm = Math.cos(angle) * start;
            newPosition = (Math.sin(angle) * sinCoeff + cosTerm) * envelope;
            double velocityEnvelope = Math.exp(exponent);
            double sinTerm = Math.sin(angle) * (-damped * start);
            newVelocity = (Math.cos(angle) * (damped * sinCoeff) + sinTerm) * velocityEnvelope + decay * newPosition;
        }
        // The target is added back to the position. The velocity bits are masked because a
        // negative float would otherwise sign-extend and overwrite the position half.
        return ((long) Float.floatToRawIntBits((float) (newPosition + this.target)) << 32)
                | (Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL);
    }
}
