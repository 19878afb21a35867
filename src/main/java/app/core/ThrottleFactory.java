/*
 * Singleton factory for WindowLimiter: create wraps the given config with the flag false, and
 * createUnlimited uses the standard defaults with the flag true.
 */
package app.core;

public final class ThrottleFactory implements LimiterFactory {
    public static final ThrottleFactory INSTANCE;

    static {
        INSTANCE = new ThrottleFactory();
    }

    @Override
    public final Limiter create(final LimiterConfig config) {
        return new WindowLimiter(config, false);
    }

    public final Limiter createUnlimited() {
        return new WindowLimiter(LimiterDefaults.STANDARD, true);
    }
}
