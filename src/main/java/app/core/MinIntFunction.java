package app.core;

public final class MinIntFunction extends z90 implements Function2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, ty0.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Numbers. intValue truncates first, so 3.9 and 5 give 3.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
