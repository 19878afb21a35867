// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder CommonUtils (shared:
// each helper adds its own members).
package app.core;

public class CommonUtils {
    /** TextForegroundStyle.merge (ui): a specified other style wins. */
    public static ForegroundStyle mergeStyles(ForegroundStyle self, ForegroundStyle other) { return other.equals(UnspecifiedStyle.INSTANCE) ? self : other; }

    public static String withSuffix(Integer n, String suffix) {
        return StringFunctions.concat(n, suffix);
    }

    public static String wrap(Integer n, String prefix, String suffix) {
        return StringFunctions.concat(prefix, n, suffix);
    }

    /** kotlin Long.hashCode */

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /** An outlined data-class hash step: (hash + text.hashCode()) * factor. */

    public static int hashWithString(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

}
