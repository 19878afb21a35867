// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy; BoxPolicy implements it.
package app.core;

public interface BoxMeasurePolicy {}
