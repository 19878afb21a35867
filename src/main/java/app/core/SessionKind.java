/*
 * Constant holder whose four fields point at the QuizMode constants themselves, so both names
 * compare equal by reference.
 */
package app.core;

/** QuizMode under the name the quiz route gives its constants. */
public final class SessionKind {
    public static final QuizMode CHECKPOINT = QuizMode.CHECKPOINT;
    public static final QuizMode PRACTICE = QuizMode.PRACTICE;
    public static final QuizMode REVIEW = QuizMode.REVIEW;
    public static final QuizMode WEAK = QuizMode.WEAK;

    private SessionKind() {
    }
}
