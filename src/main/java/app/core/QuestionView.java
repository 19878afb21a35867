/*
 * Composes one question inside a restart group. It draws the stem in code style, then one numbered
 * button per choice from QuizSession.choicesFor for every type except fill-in, then the
 * explanation and solution when expanded. Every button reports through
 * AnswerListener.submitAnswer, so taps and remote keys reach the same session.
 */
package app.core;

import java.util.Collections;

/** A question as the page shows it: its text, its answer buttons (not for fill-in), and once answered (expanded) the explanation and method. */
public final class QuestionView {
    private QuestionView() {
    }

    public static void show(boolean expanded, Question question, AnswerListener listener, UiComposer composer, int changed) {
        composer.startRestartGroup(-1637290531);
        QuestionText.show(question.stem, FontStyles.codeStyle, null, 0L, 0, 0f, composer, 0, 56);
        // Separate group keys for the fill and non-fill branches, and 3/4 below for expanded or
        // not, keep the composer's slots from mixing between branches.
        composer.startReplaceGroup(question.type == QuestionType.FILL ? 1 : 2);
        if (question.type != QuestionType.FILL) {
            // A choice submits its id as a one-element list with false.
            Function1 answer = id -> {
                listener.submitAnswer(Collections.singletonList(id), false);
                return Unit.INSTANCE;
            };
            int i = 0;
            for (Object choice : QuizSession.choicesFor(question)) {
                Pair option = (Pair) choice;
                // True/false shows only the option text; other types prefix the id, e.g. B. text.
                String label = question.type == QuestionType.TRUE_FALSE ? (String) option.second : option.first + ". " + option.second;
                // Buttons count from 1, matching the digit keys handleKey uses to pick choices.
                Pages.button(composer, ++i + "  " + label, answer, option.first);
            }
        }
        composer.end(false);
        composer.startReplaceGroup(expanded ? 3 : 4);
        if (expanded) {
            // Each section appears only when its text is non-empty.
            if (!question.explanation.isEmpty()) {
                QuestionText.show("解析：" + question.explanation, FontStyles.smallStyle, null, 0L, 0, 0f, composer, 0, 56);
            }
            if (!question.solution.isEmpty()) {
                QuestionText.show("方法：" + question.solution, FontStyles.smallStyle, null, 0L, 0, 0f, composer, 0, 56);
            }
        }
        composer.end(false);
        // endRestartGroup can return null; only a returned scope gets a ComposeAction holding the
        // same arguments, so the composer can run this again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposeAction(expanded, question, listener, changed);
        }
    }
}
