/*
 * One row of the report's accuracy per subject. StatsStore fills it from SUM(correct) and COUNT(*)
 * over first tries, where correct is stored as 0 or 1, so correct never exceeds total.
 */
package app.core;

/** One subject's first-try answers in the report: how many were right of how many. */
public final class SubjectAccuracy {
    public final String subject;
    public final int correct;
    public final int total;

    public SubjectAccuracy(String subject, int correct, int total) {
        this.subject = subject;
        this.correct = correct;
        this.total = total;
    }
}
