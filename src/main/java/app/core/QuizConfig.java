/*
 * Holds the three profile values a quiz session needs, copied out of the child's profile.
 */
package app.core;

import com.zalsavo.tv.core.ChildProfile;
import java.util.Set;

/** What a quiz session takes from the child's profile: grade, subjects and the share of generated math (口算题比例, 0–100). */
public final class QuizConfig {
    /** Seconds per question where a countdown runs (the challenge and boss battles). */
    public static final int SECONDS = 30;
    public final int grade;
    public final Set subjects;
    public final int mathPercent;

    public QuizConfig(int grade, Set subjects, int mathPercent) {
        this.grade = grade;
        this.subjects = subjects;
        this.mathPercent = mathPercent;
    }

    /** AppContext.quizConfig: the config of the profile as it is now. */
    public static final class Current {
        /**
         * Builds a new QuizConfig from the stored profile on every call, so a later profile edit
         * shows on the next read. The profile's percent becomes mathPercent.
         */
        public Object getValue() {
            ChildProfile p = (ChildProfile) AppContext.store().profile.getValue();
            return new QuizConfig(p.grade, p.subjects, p.percent);
        }
    }
}
