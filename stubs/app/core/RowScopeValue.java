// Stand-in for androidx.compose.foundation.layout.RowScopeInstance / FlowRowScope (renamed).
package app.core;

public final class RowScopeValue {
    public static final RowScopeValue INSTANCE = new RowScopeValue();
}
