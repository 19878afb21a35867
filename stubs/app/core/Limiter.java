// Stand-in for an unidentified library rate limiter (WindowLimiter implements it); no member is called.
package app.core;

public interface Limiter {}
