/*
 * Member-less singleton implementing three scope interfaces, reached through instance.
 */
package app.core;

public final class Defaults implements ColumnScopeValue, ColumnScope, LayoutScope {
    public static final Defaults instance;

    static {
        instance = new Defaults();
    }
}
