/*
 * Builds the wizard's permission rows from one full self-check run, keeping only the checks whose
 * id is in OnboardingScreensKt.permissionKeys.
 */
package app.core;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The wizard's permission rows: none before the first check, then the self-check's items for OnboardingScreensKt.permissionKeys. */
public final class PermissionDefaults {
    public static final List initial = Collections.emptyList();

    private PermissionDefaults() {
    }

    public static List read(Application app) {
        List checks = new GuardStatusBuilder(app).buildChecks();
        ArrayList items = new ArrayList();
        // Rows follow the order of permissionKeys, not the order of the checks. A key with no
        // matching check gives no row, and a repeated id gives one row per match.
        for (Object key : OnboardingScreensKt.permissionKeys) {
            for (Object check : checks) {
                if (((CheckItem) check).id.equals(key)) {
                    items.add(new PermissionItem((CheckItem) check));
                }
            }
        }
        return items;
    }
}
