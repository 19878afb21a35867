// Stand-in for the kotlinx.coroutines.Dispatchers instance holder (renamed).
package app.core;

public final class iy {
    public static final iw a = new iw();
}
