// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Strings (shared:
// each helper adds its own members).
package app.core;

public class Strings {
    /** RowScope/ColumnScope.weight(weight) (ui). */
    public static UiModifier weight(float weight) { return ModifierExtensions.weight(weight, true); }

    public static String concat2(String a, String b) {
        return StringFunctions.concat(a, b);
    }

    public static String concat5(String a, int b, String c, int d, String e) {
        return StringFunctions.concat(a, b, c, d, e);
    }

    /** kotlin.text.StringsKt.trimEnd(String, char) */

    public static String trimTrailing(String s, char c) {
        return StringFunctions.trimEnd(s, c);
    }

    /** startReplaceGroup + Spacer(height) (ui). */
    public static void startWithSpacer(UiComposer composer, int key, Object modifier, float height, UiComposer composer2) { SpacerKt.startGroupWithHeightSpacer(composer, key, modifier, height); }
}
