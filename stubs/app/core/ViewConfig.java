// Stand-in for androidx.compose.ui.platform.ViewConfiguration (renamed), over the platform's defaults.
package app.core;

public final class ViewConfig {
    /**
     * Unscaled static slop, unlike Compose's scaledTouchSlop.
     */
    public float touchSlop() { return android.view.ViewConfiguration.getTouchSlop(); }

    public float minimumTouchTargetSize() { return 48F * android.content.res.Resources.getSystem().getDisplayMetrics().density; }
}
