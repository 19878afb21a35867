/*
 * Action whose invoke restarts the stored quiz session on every call, so each tap starts a new
 * round.
 */
package app.core;

/** Actions bound to a quiz session; kind 1: play another round. */
public final class SessionAction implements Action {
    public final QuizSession session;
    public final byte kind;

    public SessionAction(QuizSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        session.restart();
        return Unit.INSTANCE;
    }
}
