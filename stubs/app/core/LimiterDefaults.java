// Stand-in for the unidentified library default limiter configuration.
package app.core;

public final class LimiterDefaults {
    public static final LimiterConfig STANDARD = new LimiterConfig();
}
