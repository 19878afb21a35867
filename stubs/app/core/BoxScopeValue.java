// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (renamed).
package app.core;

public final class BoxScopeValue implements ContentScope {
    public static final BoxScopeValue INSTANCE = new BoxScopeValue();

    /** BoxScope.align(modifier, alignment). */
    public UiModifier align(Object modifier, Object alignment) { return ModifierExtensions.add((Modifier) modifier, "align", alignment); }
}
