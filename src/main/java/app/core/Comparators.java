/*
 * Orders BackupEntry objects by timestamp, newest first, by comparing b to a. kind is stored, but
 * compare reads the timestamps the same way for every kind.
 */
package app.core;

import java.util.Comparator;

/** Merged comparators; kind 7 puts backups newest first. */
public final class Comparators implements Comparator {
    public final byte kind;

    public Comparators(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((BackupEntry) b).timestamp, ((BackupEntry) a).timestamp);
    }
}
