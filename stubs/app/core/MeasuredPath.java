// Stand-in for androidx.compose.ui.graphics.AndroidPathMeasure (renamed): wraps a platform PathMeasure
// (StartupTask kind 9).
package app.core;

import android.graphics.PathMeasure;

public final class MeasuredPath {
    public final PathMeasure measure;

    public MeasuredPath(PathMeasure measure) {
        this.measure = measure;
    }
}
