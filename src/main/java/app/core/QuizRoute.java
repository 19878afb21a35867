/*
 * Describes one quiz to open as a screen titled 答题, with value equality so two requests for the
 * same quiz compare equal.
 */
package app.core;

import java.util.Objects;

/** A quiz of one mode; practice carries its bank (subject), chapter, count (grade) and shuffle flag. */
public final class QuizRoute extends Screen {
    public final QuizMode mode;
    public final String bank;
    public final String chapter;
    public final Integer count;
    public final boolean shuffled;

    public QuizRoute(QuizMode mode, String bank, String chapter, Integer count, boolean shuffled) {
        super("答题", 3, 0);
        this.mode = mode;
        this.bank = bank;
        this.chapter = chapter;
        this.count = count;
        this.shuffled = shuffled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuizRoute)) {
            return false;
        }
        QuizRoute that = (QuizRoute) other;
        // All five fields count, with null-aware comparison for the optional ones, so two practice
        // routes differing only in chapter are different routes. Screen's own fields are not
        // compared.
        return mode == that.mode && Objects.equals(bank, that.bank) && Objects.equals(chapter, that.chapter) && Objects.equals(count, that.count) && shuffled == that.shuffled;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields, so equal routes hash alike, as Map and Set keys require.
        return Objects.hash(mode, bank, chapter, count, shuffled);
    }
}
