// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder jv (shared:
// each helper adds its own members).
package app.core;

public class jv {
    /** verticalScroll (ui). */
    public static UiModifier c0(Object modifier, Object scrollState) { return ModifierExtensions.verticalScroll((Modifier) modifier, scrollState); }
}
