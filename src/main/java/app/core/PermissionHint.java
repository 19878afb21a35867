/*
 * Copies a SettingsFix's setting name into steps and keeps its intent list as the pages to try,
 * both read once at construction.
 */
package app.core;

import java.util.List;

/** A permission switched on in a system settings page: what to do there (steps) and the pages to try (the self-check's SettingsFix). */
public final class PermissionHint implements HintContent {
    public final String steps;
    public final List intents;

    public PermissionHint(SettingsFix fix) {
        this.steps = fix.settingName;
        this.intents = fix.intents;
    }
}
