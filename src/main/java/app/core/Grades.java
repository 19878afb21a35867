/*
 * Turns grade numbers into display names with the shared numeral helper.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

/** Grade numbers and names: 0 is 启蒙, 1–6 primary, 7–9 初一–初三, 10–12 高一–高三. Practice offers 0–6. */
public final class Grades {
    public static final List ALL = Arrays.asList(0, 1, 2, 3, 4, 5, 6);

    private Grades() {
    }

    public static String nameOf(int grade) {
        // Negative grades also read as 启蒙.
        if (grade <= 0) {
            return "启蒙";
        }
        if (grade <= 6) {
            return MathProblemGenerator.toChineseNumeral(grade) + "年级";
        }
        // Example: 8 gives 初 plus the numeral for 2. 15 is capped at 12 and gives 高 plus the
        // numeral for 3.
        return (grade <= 9 ? "初" : "高") + MathProblemGenerator.toChineseNumeral(grade <= 9 ? grade - 6 : Math.min(grade, 12) - 9);
    }
}
