/*
 * Runs on the boot broadcast. It records this boot's marker first, then starts the guard worker
 * only when both the store's guard flag and the settings' guardEnabled are true.
 */
package com.zalsavo.tv.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppContext;
import app.core.StartupFlags;

/**
 * Start at boot: notes this boot (the self-check compares it) and starts the guard's service. The app's
 * start has already run Bootstrapper and Installer in this process.
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppContext.store().bootState.setValue(AppContext.clock().bootMarker());
        if ((Boolean) AppContext.store().guardEnabled.getValue() && ((StartupFlags) AppContext.store().settings.getValue()).guardEnabled) {
            AppContext.worker().start();
        }
    }
}
