/*
 * Adds nothing to SettingsFix. It passes the intents and the setting name straight up, which gives
 * the self-check its own type to build.
 */
package app.core;

import java.util.List;

/** SettingsFix under the name the self-check makes it by. */
public final class SettingsLink extends SettingsFix {
    public SettingsLink(List intents, String settingName) {
        super(intents, settingName);
    }
}
