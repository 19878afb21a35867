package app.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

/** The lock screen drawn over other apps: on the accessibility layer while the guard's accessibility service runs, else as an app overlay. */
public final class LockOverlay {
    public final Context context;
    public View view;
    private WindowManager shownOn;

    public LockOverlay(Context context) {
        this.context = context;
    }

    /** Shows (or, when redraw, redraws) the lock screen over other apps; false when neither layer is allowed. */
    public boolean show(LockScreen screen, boolean redraw) {
        AccessibilityService service = AppContext.guardController().accessibilityService;
        if (service == null && (Build.VERSION.SDK_INT < 23 || !Settings.canDrawOverlays(context))) {
            return false;
        }
        if (view != null && !redraw) {
            return true;
        }
        clear();
        view = screen.build(context);
        int type = service != null ? WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                : Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        shownOn = (WindowManager) (service != null ? service : context).getSystemService(Context.WINDOW_SERVICE);
        shownOn.addView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.OPAQUE));
        return true;
    }

    public void clear() {
        if (view != null) {
            shownOn.removeView(view);
            view = null;
        }
    }
}
