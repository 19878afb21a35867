// Stand-in for androidx.compose.runtime's updateChangedFlags under the holder Hashes; alias of ChangeFlags.update.
package app.core;

public final class Hashes {
    public static int key(int flags) { return ChangeFlags.update(flags); }
}
