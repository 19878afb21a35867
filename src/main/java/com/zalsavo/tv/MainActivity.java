/*
 * Launcher activity hosting the composed UI: onCreate builds the host view and fills it with the
 * root screen of a new Navigator, and onDestroy tears that composition down.
 */
package com.zalsavo.tv;

import android.app.Activity;
import android.os.Bundle;

import app.core.ComposeHostView;
import app.core.Navigator;

/** The launcher: the root screen (the wizard until setup is done, then the child's home) in the host view. */
public final class MainActivity extends Activity {
    public ComposeHostView host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new ComposeHostView(this);
        host.setContent(Navigator.root(new Navigator()));
        setContentView(host);
    }

    @Override
    protected void onDestroy() {
        // Disposing the composition before super.onDestroy releases it while the activity is still
        // valid.
        host.disposeComposition();
        super.onDestroy();
    }
}
