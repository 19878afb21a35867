package app.core;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

/** The lock screen drawn over other apps, when the system lets this app draw overlays. */
public final class LockOverlay {
    public final Context context;
    public View view;

    public LockOverlay(Context context) {
        this.context = context;
    }

    /** Shows (or, when redraw, redraws) the lock screen over other apps; false when overlays are not allowed. */
    public boolean show(LockScreen screen, boolean redraw) {
        if (Build.VERSION.SDK_INT < 23 || !Settings.canDrawOverlays(context)) {
            return false;
        }
        if (view != null && !redraw) {
            return true;
        }
        clear();
        view = screen.build(context);
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        window().addView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.OPAQUE));
        return true;
    }

    public void clear() {
        if (view != null) {
            window().removeView(view);
            view = null;
        }
    }

    private WindowManager window() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
