// Stand-in for androidx.compose.foundation.layout.ColumnScope; Defaults implements it.
package app.core;

public interface ColumnScope {}
