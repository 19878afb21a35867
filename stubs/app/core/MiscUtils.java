// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder MiscUtils (shared:
// each helper adds its own members).
package app.core;

public class MiscUtils {
    /** RowScope/ColumnScope.weight(weight) (ui). */
    public static UiModifier weight(float weight) { return ModifierExtensions.weight(weight, true); }

    public static String join(int n, String suffix) {
        return StringFunctions.concat(n, suffix);
    }
}
