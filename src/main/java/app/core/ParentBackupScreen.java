/*
 * Exposes the existing backup-route singleton under another class name.
 */
package app.core;

/** BackupRoute under another name. */
public final class ParentBackupScreen {
    public static final BackupRoute INSTANCE = BackupRoute.INSTANCE;
}
