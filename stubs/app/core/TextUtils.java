// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder TextUtils (shared:
// each helper adds its own members).
package app.core;

public class TextUtils {
    /** RowScope/ColumnScope.weight(weight) (ui). */
    public static UiModifier weight(float weight) { return ModifierExtensions.weight(weight, true); }

    /** RowScope/ColumnScope.weight(weight) (ui). */
    public static UiModifier spacerDp(float weight) { return ModifierExtensions.weight(weight, true); }

    public static String concat(String s, int n) {
        return StringFunctions.concat(s, n);
    }

    public static String concatInt(int n, String s) {
        return StringFunctions.concat(n, s);
    }

    public static String concatWrapped(int n, String prefix, String suffix) {
        return StringFunctions.concat(prefix, n, suffix);
    }

    public static String surround(int n, String prefix, String suffix) {
        return StringFunctions.concat(prefix, n, suffix);
    }

    /** kotlin.text.StringsKt.chunked */

    public static java.util.List chunked(CharSequence s, int size) {
        return StringFunctions.chunked(s, size);
    }
}
