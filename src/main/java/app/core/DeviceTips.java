/*
 * Wraps the list of per-maker settings tips given to the wizard's permission step.
 */
package app.core;

import java.util.List;

/** The maker's settings tips (SettingsGuide.tips) as the wizard's permission step reads them. */
public final class DeviceTips {
    public final List tips;

    public DeviceTips(List tips) {
        this.tips = tips;
    }
}
