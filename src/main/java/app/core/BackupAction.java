/*
 * Runs one press of a settings button synchronously on the calling thread. Kind 4 flushes the
 * preferences and takes a snapshot; any other kind handles the two-step restore of the first
 * listed backup. Results and errors are written to the message state, and the backup list state is
 * reloaded at the end of every path that reaches it.
 */
package app.core;

import android.app.Application;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The backup buttons of the settings: kind 4 takes a snapshot now, kind 5 restores the newest one
 * on a second press (the first press only asks for confirmation).
 */
public final class BackupAction implements Function0 {
    public final MutableState backups;
    public final MutableState second;
    public final MutableState third;
    public final byte kind;

    /** kind 4: (backups, message, confirm); kind 5: (backups, confirm, message). */
    public BackupAction(MutableState backups, MutableState second, MutableState third, byte kind) {
        this.backups = backups;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Application app = AppContext.application();
        // The two state holders arrive in a different order for each kind, so they are matched
        // back to their roles here.
        MutableState message = kind == 4 ? second : third;
        MutableState confirm = kind == 4 ? third : second;
        try {
            if (kind == 4) {
                // Writes still queued by apply() reach the file before it is copied.
                AppContext.preferences().preferences.edit().commit();
                BackupEntry entry = ComposeHelpersKt.createBackupSnapshot(app, "手动备份");
                message.setValue("已备份到 " + entry.dir.getName());
                // A fresh snapshot cancels a restore that was waiting for its second press.
                confirm.setValue(Boolean.FALSE);
            } else {
                List list = (List) backups.getValue();
                // Returns before the list refresh at the end, so the list is left as it was.
                if (list.isEmpty()) {
                    message.setValue("还没有可恢复的备份");
                    return Unit.INSTANCE;
                }
                // Restores the first entry of the list; which backup that is depends on the order
                // listBackupFolders returns.
                BackupEntry latest = (BackupEntry) list.get(0);
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(latest.timestamp));
                if (!(Boolean) confirm.getValue()) {
                    confirm.setValue(Boolean.TRUE);
                    message.setValue("将用 " + time + " 的备份覆盖现在的数据，再按一次确认");
                    return Unit.INSTANCE;
                }
                // Cleared before restoring, so a restore that throws needs both presses again.
                confirm.setValue(Boolean.FALSE);
                ComposeHelpersKt.restoreBackup(app, latest);
                message.setValue("已恢复到 " + time + " 的备份");
            }
        } catch (Exception e) {
            message.setValue((kind == 4 ? "备份失败：" : "恢复失败：") + e.getMessage());
        }
        // Runs after a success and after a caught failure alike, so the list shows any folder that
        // was created or replaced.
        backups.setValue(ComposeHelpersKt.listBackupFolders(app));
        return Unit.INSTANCE;
    }
}
