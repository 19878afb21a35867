/*
 * Immutable value holding a launchable app's package name, label and system flag; AppOrder sorts
 * these.
 */
package app.core;

/** An app the TV can launch: its package, its label and whether it came with the system. */
public final class AppEntry {
    public final String packageName;
    public final String label;
    public final boolean system;

    public AppEntry(String packageName, String label, boolean system) {
        this.packageName = packageName;
        this.label = label;
        this.system = system;
    }
}
