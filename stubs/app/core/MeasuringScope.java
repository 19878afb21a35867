// Stand-in for androidx.compose.ui.layout.MeasureScope (renamed); only named by LayoutMeasurer (nothing measures).
package app.core;

public interface MeasuringScope extends UnitConverter {}
