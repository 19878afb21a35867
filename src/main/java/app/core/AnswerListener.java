/*
 * A single callback: every form of answer arrives as a List, together with the timeout flag.
 */
package app.core;

import java.util.List;

/** Takes the answer given to the question shown: option letters, "T"/"F" or the typed text; timedOut when the countdown ran out. */
public interface AnswerListener {
    void submitAnswer(List answer, boolean timedOut);
}
