// Stand-in for androidx.compose.foundation.layout.ColumnScope (renamed); the first commit's Defaults is the
// ColumnScopeInstance, so INSTANCE is Defaults.instance.
package app.core;

public interface ColumnScopeValue {
    ColumnScopeValue INSTANCE = Defaults.instance;
}
