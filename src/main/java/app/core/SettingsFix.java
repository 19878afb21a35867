/*
 * Carries a self-check fix as plain data: an ordered list of intents to try and the name of the
 * setting to change on that page. It stores both values and does nothing else.
 */
package app.core;

import java.util.List;

/** Fixed in a system settings page: the intents to try in order, and what to do there. */
public class SettingsFix extends CheckFix {
    public final List intents;
    public final String settingName;

    public SettingsFix(List intents, String settingName) {
        this.intents = intents;
        this.settingName = settingName;
    }
}
