/*
 * Exposes the existing question-bank screen singleton under another class name.
 */
package app.core;

/** QuestionBankScreen under another name. */
public final class ParentQuizScreen {
    public static final QuestionBankScreen INSTANCE = QuestionBankScreen.INSTANCE;
}
