// Stand-in for kotlinx.coroutines.channels.BufferOverflow (renamed).
package app.core;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
