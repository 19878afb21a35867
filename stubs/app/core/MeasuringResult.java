// Stand-in for androidx.compose.ui.layout.MeasureResult (renamed): the measured width and height.
package app.core;

public interface MeasuringResult {
    int getWidth();

    int getHeight();
}
