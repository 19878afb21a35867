// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder xq0 (shared:
// each helper adds its own members).
package app.core;

public class xq0 {
    /** RowScope/ColumnScope.weight(weight) (ui). */
    public static UiModifier B(float weight) { return ModifierExtensions.weight(weight, true); }

    public static StringBuilder u(String a, int b, String c, int d, String e) {
        return new StringBuilder(StringFunctions.concat(a, b, c, d, e));
    }

    public static String t(StringBuilder sb, int n, String s) {
        return sb.append(n).append(s).toString();
    }

    public static String o(int n, String prefix, String suffix) {
        return StringFunctions.concat(prefix, n, suffix);
    }

    /** startReplaceGroup + Spacer(height) (ui). */
    public static void y(UiComposer composer, int key, Object modifier, float height, UiComposer composer2) { SpacerKt.startGroupWithHeightSpacer(composer, key, modifier, height); }

    /** The composite key hash folded into an int, as Compose's currentCompositeKeyHash. */
    public static int k(long hash) { return (int) (hash ^ hash >>> 32); }
}
