/*
 * Result handler that checks the session's finished flag when the route is shown.
 */
package app.core;

/** Run once with the quiz route when it is shown (kind 21): coming back to a finished session starts another round. */
public final class SessionHandler implements ResultHandler {
    public final Object appState;
    public final QuizSession session;
    public final byte kind;

    public SessionHandler(Object appState, QuizSession session, byte kind) {
        this.appState = appState;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        // An unfinished session is left untouched, so the round in progress goes on.
        if (session.finished) {
            session.restart();
        }
        return Unit.INSTANCE;
    }
}
