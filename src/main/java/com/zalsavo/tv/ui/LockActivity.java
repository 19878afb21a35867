/*
 * Builds the lock screen from the guard controller's lockScreen on create and on resume, and
 * publishes the instance through the static weak reference so it can be reached and still
 * collected.
 */
package com.zalsavo.tv.ui;

import android.app.Activity;
import android.os.Bundle;

import app.core.AppContext;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/** The lock screen as an activity, for when the app may not draw over others. Back does not leave it. */
public final class LockActivity extends Activity {
    /** The lock screen showing now, if any. */
    public static Reference current;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        current = new WeakReference<>(this);
        render();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume publishes and rebuilds again, so a returning activity shows the current lock
        // state.
        current = new WeakReference<>(this);
        render();
    }

    public void render() {
        setContentView(AppContext.guardController().lockScreen.build(this));
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Clears only its own entry, so a newer instance published before this one is destroyed
        // stays reachable.
        if (current != null && current.get() == this) {
            current = null;
        }
        super.onDestroy();
    }
}
