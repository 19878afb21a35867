// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder UiUtils (shared:
// each helper adds its own members).
package app.core;

public class UiUtils {
    /** RowScope/ColumnScope.weight(weight) (ui). */
    public static UiModifier weight(float weight) { return ModifierExtensions.weight(weight, true); }

    public static String concat(String a, String b) {
        return StringFunctions.concat(a, b);
    }

    /** startReplaceGroup + Spacer(height) (ui). */
    public static void startGroupWithSpacer(UiComposer composer, int key, Object modifier, float height, UiComposer composer2) { SpacerKt.startGroupWithHeightSpacer(composer, key, modifier, height); }
}
