/*
 * One shared screen instance for backup and restore, built with the flags 1 and 0.
 */
package app.core;

/** Backups. */
public final class BackupRoute extends Screen {
    public static final BackupRoute INSTANCE = new BackupRoute();

    private BackupRoute() {
        super("备份与恢复", 1, 0);
    }
}
