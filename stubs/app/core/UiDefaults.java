// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder UiDefaults (shared:
// each helper adds its own members).
package app.core;

public class UiDefaults {
    // ComposeUiNode's setters (runtime).
    public static final SharedLambdas SET_MEASURE_POLICY = SharedLambdas.SET_MEASURE_POLICY, SET_LOCAL_MAP = SharedLambdas.SET_LOCALS, SET_KEY_HASH = SharedLambdas.SET_KEY_HASH, SET_MODIFIER = SharedLambdas.SET_MODIFIER;

    /** Row and Column default alignments, Top and Start (ui). */
    public static final VerticalAlign ROW_ALIGNMENT = VerticalAlign.Top;
    public static final HorizontalAlign COLUMN_ALIGNMENT = HorizontalAlign.Start;
}
