// Stand-in for an unidentified library window limiter: a configuration, or unlimited.
package app.core;

public final class WindowLimiter implements Limiter {
    public final LimiterConfig config;
    public final boolean unlimited;

    public WindowLimiter(LimiterConfig config, boolean unlimited) {
        this.config = config;
        this.unlimited = unlimited;
    }
}
