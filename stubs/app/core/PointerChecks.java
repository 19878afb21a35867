// Stand-in for Compose's PointerEvent helpers (renamed holder): changedToUp and isOutOfBounds.
package app.core;

public final class PointerChecks {
    public static boolean changedToUp(PointerChange change) { return !change.isConsumed() && change.previousPressed && !change.pressed; }

    /** Outside the packed size, grown by the packed extended touch padding on each side. */
    public static boolean isOutOfBounds(PointerChange change, long size, long padding) {
        // Every pointer gets the padding here. Compose adds the extended touch padding only for
        // touch pointers and checks other pointers against the plain size.
        float x = Float.intBitsToFloat((int) (change.position >> 32)), y = Float.intBitsToFloat((int) change.position);
        float px = Float.intBitsToFloat((int) (padding >> 32)), py = Float.intBitsToFloat((int) padding);
        return x < -px || x > (int) (size >> 32) + px || y < -py || y > (int) size + py;
    }
}
