/*
 * Shared two-argument function that unboxes both Numbers to ints and returns the smaller, boxed.
 * Its constructor passes the reference details unchanged to BoundReference with a null receiver.
 */
package app.core;

public final class MinIntFunction extends BoundReference implements Function2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, MathKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, null, cls, str, str2, i2);
    }
}
