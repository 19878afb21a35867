/*
 * Foreground service for the guard. Each start command posts an ongoing notification, sets the
 * running flags and then starts the guard loop; if going to the foreground fails, the reason is
 * recorded in g instead. onDestroy clears the flags.
 */
package com.zalsavo.tv.guard;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.core.AppContext;

/** The foreground service that keeps the guard's process and loop alive. */
public final class GuardianService extends Service {
    /** Whether the service runs; the self-check reads it as f, the start as running (set together). */
    public static boolean running;
    public static boolean f;
    /** Why it last failed to start, or null. */
    public static String g;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Notification.Builder builder;
            // From API 26 a notification channel is required, so one is created before the
            // builder; older versions use the builder without a channel.
            if (Build.VERSION.SDK_INT >= 26) {
                getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("guard", "守护", NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(this, "guard");
            } else {
                builder = new Notification.Builder(this);
            }
            startForeground(1, builder.setContentTitle("一鹿成长正在守护").setSmallIcon(android.R.drawable.ic_lock_idle_lock).setOngoing(true).build());
            running = f = true;
            g = null;
        } catch (RuntimeException e) {
            // The flags keep their previous values, and the loop below still starts.
            g = e.getMessage();
        }
        AppContext.guardController().startLoop();
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        running = f = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }
}
