// Stand-in for the kotlinx.coroutines class whose initialization DefaultExecutorKt orders before its own (renamed).
package app.core;

public final class tx1 {
    public static int a;
}
