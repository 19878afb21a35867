/*
 * Copies one self-check item into a wizard row, taking each field under a new name.
 */
package app.core;

/** One row of the wizard's permission step: the self-check item of that key (status = its level, reason = its purpose). */
public final class PermissionItem {
    public final String key;
    public final String title;
    public final PermissionStatus status;
    /** The self-check's status text, e.g. 「未开启」. */
    public final String note;
    public final String reason;
    public final HintContent guide;

    public PermissionItem(CheckItem check) {
        this.key = check.id;
        this.title = check.title;
        this.status = check.level;
        this.note = check.status;
        this.reason = check.purpose;
        // Only a SettingsFix yields a guide. Any other fix, or a null one, leaves guide null,
        // because instanceof is false for null.
        this.guide = check.fix instanceof SettingsFix ? new PermissionHint((SettingsFix) check.fix) : null;
    }
}
