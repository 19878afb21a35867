/*
 * Builds grades once in the static initialiser with 13 names for grades 0 through 12, so each
 * grade is also its index. label reads Grades.nameOf directly.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Grades under the wizard's names: label(grade) = Grades.nameOf, grades = the names of 0 to 12. */
public final class AgeLabels {
    public static final List grades = new ArrayList();

    static {
        for (int grade = 0; grade <= 12; grade++) {
            grades.add(Grades.nameOf(grade));
        }
    }

    private AgeLabels() {
    }

    public static String label(int grade) {
        return Grades.nameOf(grade);
    }
}
