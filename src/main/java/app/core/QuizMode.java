/*
 * Five session kinds, of which isBattle counts only CHECKPOINT and CHALLENGE.
 */
package app.core;

/** The kinds of quiz session, in QuizRoute.mode's order: a checkpoint battle, the timed challenge, practice, review, weak questions. */
public enum QuizMode {
    CHECKPOINT, CHALLENGE, PRACTICE, REVIEW, WEAK;

    /** Sessions fought as a battle against an enemy. */
    public boolean isBattle() {
        return this == CHECKPOINT || this == CHALLENGE;
    }
}
