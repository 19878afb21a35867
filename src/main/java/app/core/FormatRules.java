/*
 * Turns bank text into Question objects in two passes. A line scan first fills an eight-slot
 * string array and an options list for each question. Each block is then converted, with the
 * answer normalised and grades and difficulty parsed with fallbacks.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The bank text format that the export writes and the built-in banks use: "题库：name", then per question
 * "1.【单选】stem", option lines "A. text", and the lines 答案：, 解析：, 学科：, 年级：(3 or 3-5), 难度：, 知识点：.
 * A true/false answer is written 对 or 错 and kept as T or F.
 */
public final class FormatRules {
    private static final Pattern HEAD = Pattern.compile("^\\d+\\s*[.．、]\\s*【(.+?)】\\s*(.*)$");
    private static final Pattern OPTION = Pattern.compile("^([A-Ha-h])\\s*[.．、]\\s*(.*)$");
    private static final Pattern FIELD = Pattern.compile("^(答案|解析|学科|年级|难度|知识点)\\s*[：:]\\s*(.*)$");

    /** The bank name of a text ("题库：name" on its first line), or null. */
    public String title(String text) {
        for (String line : text.split("\r?\n")) {
            String s = line.trim();
            if (!s.isEmpty()) {
                // Only the first non-blank line counts, and the prefix is three characters with
                // either colon form.
                return s.startsWith("题库：") || s.startsWith("题库:") ? s.substring(3).trim() : null;
            }
        }
        return null;
    }

    /** The questions of a text, in order, with bank id 0; a question's missing fields stay empty for the checker to name. */
    public List parse(String text) {
        List blocks = new ArrayList();
        String[] q = null;
        List options = null;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            Matcher head = HEAD.matcher(line);
            Matcher option = OPTION.matcher(line);
            Matcher field = FIELD.matcher(line);
            if (head.matches()) {
                // The slots are: 0 type word, 1 stem, 2 answer, 3 explanation, 4 subject, 5 grade,
                // 6 difficulty, 7 knowledge point.
                q = new String[] {head.group(1), head.group(2), "", "", "", "", "", ""};
                options = new ArrayList();
                blocks.add(new Object[] {q, options});
            } else if (q == null || line.isEmpty()) {
                continue;
            } else if (field.matches()) {
                // 答案 解析 学科 年级 难度 知识点 go to q[2] .. q[7].
                q["答案解析学科年级难度知识点".indexOf(field.group(1)) / 2 + 2] = field.group(2).trim();
            } else if (option.matches() && q[2].isEmpty()) {
                options.add(option.group(2).trim());
            } else if (options.isEmpty() && q[2].isEmpty()) {
                q[1] = q[1] + "\n" + line;
            }
        }
        List questions = new ArrayList();
        for (Object block : blocks) {
            String[] f = (String[]) ((Object[]) block)[0];
            QuestionType type = QuestionType.of(f[0]);
            // "5" gives grades 5..5 and "3-5" gives 3..5. An unparsable or empty minimum becomes
            // 0, a bad maximum falls back to the minimum, and difficulty defaults to 2.
            String[] grades = f[5].split("\\s*[-–~～至]\\s*");
            int min = toInt(grades[0], 0);
            questions.add(new Question(0L, 0L, type, f[1].trim(), (List) ((Object[]) block)[1], answerOf(type, f[2]), f[3], Subjects.normalize(f[4]), min,
                    grades.length > 1 ? toInt(grades[1], min) : min, toInt(f[6], 2), f[7], true));
        }
        return questions;
    }

    /** An answer as stored: T/F for true/false (对, 错, √, ×, 正确, 错误), upper-case letters for choices, else the trimmed text. */
    public static String answerOf(QuestionType type, String answer) {
        String a = answer == null ? "" : answer.trim();
        if (type == QuestionType.TRUE_FALSE) {
            // The match ignores case, so T, True and true all become T; any other text is kept as
            // typed.
            return a.matches("(?i)对|√|✓|正确|t|true|是") ? "T" : a.matches("(?i)错|×|✗|错误|f|false|否") ? "F" : a;
        }
        if (type == QuestionType.SINGLE || type == QuestionType.MULTIPLE) {
            // Every character outside A–H is removed after upper-casing, so " a, c" becomes AC.
            return a.toUpperCase().replaceAll("[^A-H]", "");
        }
        return a;
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException notNumber) {
            return fallback;
        }
    }
}
