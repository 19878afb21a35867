/*
 * Two constants that are the very same FILL and SINGLE objects of QuestionType under other field
 * names.
 */
package app.core;

/** QuestionType under the name MathProblemGenerator gives its constants. */
public final class AnswerKind {
    public static final QuestionType FILL = QuestionType.FILL;
    public static final QuestionType SINGLE = QuestionType.SINGLE;

    private AnswerKind() {
    }
}
