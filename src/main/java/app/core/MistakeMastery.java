/*
 * A plain value holder for one subject's mistake counts. All five fields are final and set once by
 * the constructor, and nothing here computes or checks them.
 */
package app.core;

/** One subject of the mistake book in the report: its mistakes, the weak ones, and all wrong and right answers to them. */
public final class MistakeMastery {
    public final String subject;
    public final int mistakes;
    public final int weak;
    public final int wrongTotal;
    public final int rightTotal;

    public MistakeMastery(String subject, int mistakes, int weak, int wrongTotal, int rightTotal) {
        this.subject = subject;
        this.mistakes = mistakes;
        this.weak = weak;
        this.wrongTotal = wrongTotal;
        this.rightTotal = rightTotal;
    }
}
