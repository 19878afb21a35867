/*
 * Immutable record of one snapshot folder. BackupAction reads dir for the folder name it shows and
 * timestamp for the restore time text.
 */
package app.core;

import java.io.File;

/** One backup snapshot folder: its time, its label (the reason it was taken) and its size in bytes. */
public final class BackupEntry {
    public final File dir;
    public final long timestamp;
    public final String name;
    public final long sizeBytes;

    public BackupEntry(File dir, long timestamp, String name, long sizeBytes) {
        this.dir = dir;
        this.timestamp = timestamp;
        this.name = name;
        this.sizeBytes = sizeBytes;
    }
}
