// Stand-in for an unidentified library limiter configuration; no member is called.
package app.core;

public final class LimiterConfig {}
