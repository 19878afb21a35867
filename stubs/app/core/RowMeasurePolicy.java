// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its own name; RowPolicy implements it.
package app.core;

public interface RowMeasurePolicy {}
