package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Registers the guard's runtime receivers: the screen turning on or off and clock changes re-check the rules at once. */
public final class Installer {
    static Context registeredOn;

    public static synchronized void setUp(Context context) {
        Context app = context.getApplicationContext();
        if (registeredOn == app) {
            return;
        }
        registeredOn = app;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                AppContext.guardController().launchRefresh();
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        app.registerReceiver(receiver, filter);
    }

    public static void register(Context context) {
        setUp(context);
    }
}
