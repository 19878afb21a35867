// Stand-in for an unidentified small counter that StartupTask kind 18 makes (no caller makes that kind).
package app.core;

public final class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }
}
