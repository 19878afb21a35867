// Stand-in for androidx.compose.runtime's updateChangedFlags (renamed; Hashes.key, Internals.updateChangedFlags):
// a restarted call sees its captured arguments as unchanged, so each 3-bit argument slot that says "different"
// (0b010) is turned into "same" (0b001); the force bit and the static bit stay.
package app.core;

public final class ChangeFlags {
    public static int update(int flags) {
        int result = flags & 1;
        for (int shift = 1; shift < 31; shift += 3) {
            int slot = flags >>> shift & 7;
            if ((slot & 3) == 2) slot = slot & 4 | 1;
            result |= slot << shift;
        }
        return result;
    }
}
