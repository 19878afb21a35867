// Stand-in for androidx.compose.foundation.layout.ColumnScope (renamed); the first commit's Defaults is the
package app.core;

// ColumnScopeInstance, so INSTANCE is Defaults.instance.

public interface ColumnScopeValue {
    ColumnScopeValue INSTANCE = Defaults.instance;
}
