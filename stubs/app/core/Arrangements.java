// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Arrangements (shared:
// each helper adds its own members).
package app.core;

public class Arrangements {
    /** Arrangement.Start / Arrangement.Top and their other names here (ui). */
    public static final ArrangementKind START = HorizontalArranger.START, start = START, rowStart = START, ROW_DEFAULT = START, TOP = VerticalArranger.TOP, columnTop = TOP, COLUMN_DEFAULT = TOP;

    /** Arrangement.spacedBy(space) (ui). */
    public static SpacedArrangement spacedBy(float space) { return new SpacedArrangement(space, null); }

    /** kotlin.io.CloseableKt.closeFinally under this holder. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        ArrangeUtils.closeFinally(closeable, cause);
    }
}
