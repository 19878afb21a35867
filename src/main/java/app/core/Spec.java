/*
 * The static session and the default nextSession both cast the Spec to ArrangementKind and
 * delegate to it, so an implementation of any other class fails with a ClassCastException.
 * defaults is one shared ArrangementKind instance.
 */
package app.core;

import java.util.List;

/** The ArrangementKind object that makes quiz requests (createRequest, newChallengeRequest), under the name the quiz route uses. */
public interface Spec {
    Spec defaults = new ArrangementKind((byte) 31);

    static QuizRequest session(Spec spec, QuizMode mode, int size, List items, String bank, String chapter, Integer count, boolean shuffled, int mask) {
        return ArrangementKind.createRequest((ArrangementKind) spec, mode, size, items, bank, chapter, count, shuffled, mask);
    }

    default QuizRequest nextSession() {
        return ((ArrangementKind) this).newChallengeRequest();
    }
}
