/*
 * Pairs the detected manual clock shift with the trusted time. The shift is boxed so that null can
 * mean no shift was found.
 */
package app.core;

/** One reading of the trusted clock: the manual wall-clock change found (null if none) and the trusted time. */
public final class CheckResult {
    public final Long deviationMillis;
    public final long correctedTime;

    public CheckResult(Long deviationMillis, long correctedTime) {
        this.deviationMillis = deviationMillis;
        this.correctedTime = correctedTime;
    }
}
