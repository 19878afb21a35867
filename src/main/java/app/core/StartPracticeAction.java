/*
 * A click action that reads the subject, the grade and the repeat switch at the moment of the
 * click, then navigates to a practice QuizRoute built from them. It holds the state objects rather
 * than their values, so the latest choices are used, not the ones present at construction.
 */
package app.core;

/** The practice screen's start button: opens a practice session with the chosen subject, grade and mode. */
public final class StartPracticeAction implements Lambda0 {
    public final Navigator navigator;
    public final State subject;
    public final IntStateValue grade;
    public final State allowRepeats;

    public StartPracticeAction(Navigator navigator, State subject, IntStateValue grade, State allowRepeats) {
        this.navigator = navigator;
        this.subject = subject;
        this.grade = grade;
        this.allowRepeats = allowRepeats;
    }

    @Override
    public Object invoke() {
        // The route's third argument is null. subject must hold a String and allowRepeats a
        // Boolean, or the casts fail.
        navigator.navigate(new QuizRoute(QuizMode.PRACTICE, (String) subject.getValue(), null, grade.getIntValue(), (Boolean) allowRepeats.getValue()));
        return Unit.INSTANCE;
    }
}
