// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its own name; ColumnPolicy implements it.
package app.core;

public interface ColumnMeasurePolicy {}
