// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder MiscHelpers (shared:
// each helper adds its own members).
package app.core;

public class MiscHelpers {
    /** RowScope/ColumnScope.weight(weight) (ui). */
    public static UiModifier fillWidth(float weight) { return ModifierExtensions.weight(weight, true); }

    public static String concat(String a, String b) {
        return StringFunctions.concat(a, b);
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return StringFunctions.concat(a, b, c, d, e);
    }

    public static String formatIndexMessage(String a, int b, String c, int d, String e) {
        return StringFunctions.concat(a, b, c, d, e);
    }

    public static String formatRangeMessage(int n, String prefix, String suffix) {
        return StringFunctions.concat(prefix, n, suffix);
    }

    /** startReplaceGroup + Spacer(height) (ui). */
    public static void startSpacerGroup(UiComposer composer, int key, Object modifier, float height, UiComposer composer2) { SpacerKt.startGroupWithHeightSpacer(composer, key, modifier, height); }
}
