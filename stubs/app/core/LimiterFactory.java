// Stand-in for an unidentified library limiter factory (ThrottleFactory implements it).
package app.core;

public interface LimiterFactory {
    Limiter create(LimiterConfig config);
}
