/*
 * Adds no behaviour: every argument goes straight to StepRestart's constructor.
 */
package app.core;

import android.app.Application;

/** StepRestart kind 16 (deviceTypeScreen's restart block) under the name the screen makes it by. */
public final class DeviceUpdate extends StepRestart {
    public DeviceUpdate(byte kind, int changed, Application application, ClickHandler handler) {
        super(kind, changed, application, handler);
    }
}
