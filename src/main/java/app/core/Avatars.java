/*
 * A Subjects subclass that cannot be instantiated; of(grade) returns defaultsForGrade(grade)
 * unchanged.
 */
package app.core;

import java.util.Set;

/** Subjects under the name the default profile takes its subjects from. */
public final class Avatars extends Subjects {
    private Avatars() {
    }

    public static Set of(int grade) {
        return defaultsForGrade(grade);
    }
}
