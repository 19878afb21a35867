/*
 * Handles a click on a grade chip: each click passes its grade to a new PrefChangeLambda of kind
 * 25 and returns whatever that call returns.
 */
package app.core;

/** A grade chip (kind 1): stores the grade, with its recommended subjects (PrefChangeLambda 25). */
public final class YearOption implements ClickHandler {
    public final int grade;
    public final byte kind;

    public YearOption(int grade, byte kind) {
        this.grade = grade;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new PrefChangeLambda((byte) 25).invoke(grade);
    }
}
