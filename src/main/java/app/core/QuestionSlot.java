/*
 * index counts from 0 and is shown as index + 1; question is the one drawn at that position.
 */
package app.core;

/** The question on screen at one position of a session; a new slot per question, so the page animates between them. */
public final class QuestionSlot {
    public final int index;
    public final Question question;

    public QuestionSlot(int index, Question question) {
        this.index = index;
        this.question = question;
    }
}
