// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Commons (shared:
// each helper adds its own members).
package app.core;

public class Commons {
    /** Arrangement.Center, Start and Top (ui). */
    public static final ArrangementKind centered = HorizontalArranger.CENTER, rowStart = HorizontalArranger.START, columnTop = VerticalArranger.TOP;

    /** kotlin.io.CloseableKt.closeFinally (kotlin). */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) { ArrangeUtils.closeFinally(closeable, cause); }

    /** The account route. */
    public static void accountScreen(AppState state, UiComposer composer, int changed) { Pages.accountScreen(state, composer, changed); }
}
