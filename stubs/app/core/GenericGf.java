// Stand-in for ZXing's com.google.zxing.common.reedsolomon.GenericGF as GfPoly names it: the real field from
// com.google.zxing:core, with the log table ZXing keeps private (read from it).
package app.core;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GenericGf {
    public final GenericGF field;
    public final int[] logTable;

    public GenericGf(GenericGF field) {
        this.field = field;
        try {
            java.lang.reflect.Field table = GenericGF.class.getDeclaredField("logTable");
            table.setAccessible(true);
            this.logTable = (int[]) table.get(field);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GenericGf && ((GenericGf) other).field == field;
    }

    @Override
    public int hashCode() {
        return field.hashCode();
    }
}
