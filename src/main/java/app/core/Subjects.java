/*
 * Holds fixed subject lists and two pure helpers. normalize maps an alias onto the canonical
 * subject name, and defaultsForGrade picks a starting subject set from a grade number. ORDER is
 * the same list object as ALL.
 */
package app.core;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The school subjects: all of them in display order, the primary and middle-school lists and each grade's recommended set. */
public class Subjects {
    /**
     * Arrays.asList gives fixed-size lists: add and remove throw, so callers must copy a list
     * before editing it.
     */
    public static final List ALL = Arrays.asList("语文", "数学", "英语", "科学", "物理", "化学", "生物", "历史", "地理", "道德与法治");
    public static final List ORDER = ALL;
    public static final List primarySubjects = Arrays.asList("语文", "数学", "英语", "科学", "道德与法治");
    public static final List middleSubjects = Arrays.asList("语文", "数学", "英语", "物理", "化学", "生物", "历史", "地理", "道德与法治");

    protected Subjects() {
    }

    /** Trimmed, with the common other names of a subject (政治, 品德, 自然 ...) turned into its name here. */
    public static String normalize(String subject) {
        // Null becomes the empty string, so normalize never returns null. Unknown names pass
        // through trimmed: " 自然 " gives 科学, while " 音乐 " gives 音乐.
        String s = subject == null ? "" : subject.trim();
        switch (s) {
            case "政治":
            case "道法":
            case "品德":
            case "思想品德":
                return "道德与法治";
            case "自然":
                return "科学";
            default:
                return s;
        }
    }

    /** 启蒙 below grade 1; 语文 and 数学 in grades 1–2; with 英语 and 科学 in 3–6; the core middle-school subjects from 7. */
    public static Set defaultsForGrade(int grade) {
        // The thresholds are inclusive. Grade 0 or below gives 启蒙, grade 2 gives 语文 and 数学, grade
        // 6 gives four subjects, and grade 7 or above gives six.
        List subjects = grade <= 0 ? Arrays.asList("启蒙") : grade <= 2 ? Arrays.asList("语文", "数学")
                : grade <= 6 ? Arrays.asList("语文", "数学", "英语", "科学") : Arrays.asList("语文", "数学", "英语", "物理", "化学", "生物");
        // Each call returns a fresh LinkedHashSet in list order, so callers may modify the result.
        return new LinkedHashSet(subjects);
    }
}
