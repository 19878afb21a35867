/*
 * Validates a Question field by field and collects messages for the parent into two lists. Every
 * check runs even after an error, so one call reports all problems together instead of stopping at
 * the first. The answer rules depend on the type: choice questions use option letters, true/false
 * uses T or F, and a fill-in needs any non-blank text.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Checks a question before it is saved: errors stop it, warnings only advise. */
public final class QuestionChecker {
    public static final FormatRules FORMAT = new FormatRules();

    private QuestionChecker() {
    }

    /** (errors, warnings), each a list of messages for the parent. */
    public static RouteKey check(Question q) {
        List errors = new ArrayList();
        List warnings = new ArrayList();
        // A missing type is an error, and no type-specific answer check runs for it.
        if (q.type == null) {
            errors.add("题型只能是单选、多选、判断或填空");
        }
        if (q.stem == null || q.stem.trim().isEmpty()) {
            errors.add("题干不能为空");
        }
        // A null answer is treated as empty, so the checks below report it instead of throwing.
        String answer = q.answer == null ? "" : q.answer;
        if (q.type == QuestionType.SINGLE || q.type == QuestionType.MULTIPLE) {
            if (q.options.size() < 2) {
                errors.add("选择题至少要有两个选项");
            }
            // Only letters A–H are allowed, each within the options. With three options A, B and C
            // pass, while D gives 'D' - 'A' = 3 >= 3 and is rejected.
            if (answer.isEmpty() || !answer.matches("[A-H]+") || answer.chars().anyMatch(c -> c - 'A' >= q.options.size())) {
                errors.add("答案要写成选项字母，比如 A");
            } else if (q.type == QuestionType.SINGLE && answer.length() != 1) {
                // Only single choice limits the count; a multiple-choice answer such as AC passes.
                errors.add("单选题只能有一个答案");
            }
            // Duplicates are equal option strings, found by comparing the set size with the list
            // size; they only warn.
            if (new HashSet(q.options).size() < q.options.size()) {
                warnings.add("有重复的选项");
            }
        } else if (q.type == QuestionType.TRUE_FALSE && !answer.equals("T") && !answer.equals("F")) {
            // The answer must be exactly T or F, with case and spacing included.
            errors.add("判断题的答案只能是「对」或「错」");
        } else if (q.type == QuestionType.FILL && answer.trim().isEmpty()) {
            errors.add("答案不能为空");
        }
        if (q.subject == null || q.subject.isEmpty()) {
            errors.add("缺少学科");
        } else if (!Subjects.ALL.contains(q.subject) && !q.subject.equals("启蒙")) {
            warnings.add("学科「" + q.subject + "」不在常用科目里");
        }
        // Grades must lie within 0–12 with the start not above the end: 3 to 2 fails, while 0 to 0
        // passes.
        if (q.minGrade < 0 || q.maxGrade > 12 || q.minGrade > q.maxGrade) {
            errors.add("年级要在 0–12 之间，且起始年级不大于结束年级");
        }
        if (q.difficulty < 1 || q.difficulty > 5) {
            errors.add("难度要在 1–5 之间");
        }
        if (q.explanation.trim().isEmpty()) {
            warnings.add("没有解析：孩子答错时看不到讲解");
        }
        // The pair holds errors first and warnings second.
        return RouteKeys.of(errors, warnings);
    }
}
