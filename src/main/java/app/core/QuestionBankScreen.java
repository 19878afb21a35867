/*
 * The one shared screen object for the question-bank tile, created with its title 题库.
 */
package app.core;

/** The parent centre's question-bank tile. */
public final class QuestionBankScreen extends Screen {
    public static final QuestionBankScreen INSTANCE = new QuestionBankScreen();

    private QuestionBankScreen() {
        super("题库", 1, 3);
    }
}
