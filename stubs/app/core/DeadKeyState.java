// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner (renamed): the accent waiting for the next key.
package app.core;

public final class DeadKeyState {
    public Integer pendingAccent;
}
