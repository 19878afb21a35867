// Stand-in for androidx.compose.animation.core.AnimationVector (renamed): 1 to 4 floats.
package app.core;

public abstract class Snapshot {
    public final float[] values;

    Snapshot(float... values) { this.values = values; }

    public int getSize() { return values.length; }

    public float get(int index) { return values[index]; }

    /** A vector of the same size, all zeros. */
    public Snapshot newVector() {
        switch (values.length) {
            case 1: return new AnimVector1(0F);
            case 2: return new AnimVector2(0F, 0F);
            case 3: return new AnimVector3(0F, 0F, 0F);
            default: return new AnimVector4(0F, 0F, 0F, 0F);
        }
    }

    @Override public boolean equals(Object o) { return o instanceof Snapshot && java.util.Arrays.equals(((Snapshot) o).values, values); }

    @Override public int hashCode() { return java.util.Arrays.hashCode(values); }

    /**
     * Prints AnimationVector plus the array, not the AnimationVector1D: value = ... form Compose's
     * vectors print.
     */
    @Override public String toString() { return "AnimationVector" + java.util.Arrays.toString(values); }
}
