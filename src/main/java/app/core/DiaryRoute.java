/*
 * A singleton screen entry with the diary title and 0 for both remaining Screen arguments.
 */
package app.core;

/** The child's habit check-ins, day by day. */
public final class DiaryRoute extends Screen {
    public static final DiaryRoute INSTANCE = new DiaryRoute();

    private DiaryRoute() {
        super("成长日记", 0, 0);
    }
}
