// Stand-in for an unidentified small state object that StartupTask kind 7 makes (no caller makes that kind).
package app.core;

public final class SessionState {
}
