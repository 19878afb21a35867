/*
 * Holds one question and checks answers against it. Typed fill answers pass through normalize and
 * may match any of several accepted forms, either as text or as equal numbers. Letter answers are
 * compared with their order and any non-letters ignored. withShuffledOptions reorders the options
 * and rewrites the answer letters to match, and the result is still accepted by accepts.
 */
package app.core;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One question: from the bank (id and bankId set) or generated (source GENERATED, id 0 until the mistake book
 * keeps it). Choice answers are letters ("A", "AC"), true/false answers "T" or "F", fill answers the text.
 */
public class Question {
    public final long id;
    public final long bankId;
    public final QuestionType type;
    public final String stem;
    /** stem, as the quiz screen names it */
    public final String text;
    public final List options;
    public final String answer;
    public final String explanation;
    public final String subject;
    public final int minGrade;
    public final int maxGrade;
    public final int difficulty;
    public final String knowledgePoint;
    public final String solution;
    public final ProblemSource source;
    public final String generatorId;
    public final boolean enabled;

    /** The defaults constructor: mask bits 4, 11, 12 and 15 take options [], knowledgePoint "", solution "" and enabled. */
    public Question(long id, long bankId, QuestionType type, String stem, List options, String answer, String explanation, String subject, int minGrade, int maxGrade,
            int difficulty, String knowledgePoint, String solution, ProblemSource source, String generatorId, boolean enabled, int mask) {
        this.id = id;
        this.bankId = bankId;
        this.type = type;
        // stem and text always hold the same string.
        this.stem = this.text = stem;
        this.options = (mask & 16) != 0 || options == null ? Collections.emptyList() : options;
        this.answer = answer;
        this.explanation = explanation == null ? "" : explanation;
        this.subject = subject;
        this.minGrade = minGrade;
        this.maxGrade = maxGrade;
        this.difficulty = difficulty;
        this.knowledgePoint = (mask & 2048) != 0 || knowledgePoint == null ? "" : knowledgePoint;
        this.solution = (mask & 4096) != 0 || solution == null ? "" : solution;
        this.source = source;
        this.generatorId = generatorId;
        // With bit 15 set, enabled is true whatever value was passed.
        this.enabled = (mask & 32768) != 0 || enabled;
    }

    /** A bank question. */
    public Question(long id, long bankId, QuestionType type, String stem, List options, String answer, String explanation, String subject, int minGrade, int maxGrade,
            int difficulty, String knowledgePoint, boolean enabled) {
        this(id, bankId, type, stem, options, answer, explanation, subject, minGrade, maxGrade, difficulty, knowledgePoint, "", ProblemSource.BANK, "", enabled, 0);
    }

    public Question withId(long newId, long newBankId) {
        return new Question(newId, newBankId, type, stem, options, answer, explanation, subject, minGrade, maxGrade, difficulty, knowledgePoint, solution, source, generatorId, enabled, 0);
    }

    /** The same choice question with its options in a random order and the answer letters moved with them. */
    public Question withShuffledOptions(RandomSource random) {
        // Fill and true/false questions, and those with fewer than two options, come back
        // unchanged.
        if (options.size() < 2 || (type != QuestionType.SINGLE && type != QuestionType.MULTIPLE)) {
            return this;
        }
        List order = new ArrayList();
        for (int i = 0; i < options.size(); i++) {
            order.add(i);
        }
        order = ComposeHelpersKt.shuffleList(order, random);
        List shuffled = new ArrayList();
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < order.size(); i++) {
            int from = (Integer) order.get(i);
            shuffled.add(options.get(from));
            // Option `from` was correct if its letter appears in the old answer, and it now gets
            // the letter of its new place. For example, options [p, q, r], answer "B" and order
            // [2, 0, 1] give [r, p, q] and answer "C".
            if (answer.toUpperCase().indexOf('A' + from) >= 0) {
                letters.append((char) ('A' + i));
            }
        }
        return new Question(id, bankId, type, stem, shuffled, letters.toString(), explanation, subject, minGrade, maxGrade, difficulty, knowledgePoint, solution, source, generatorId, enabled, 0);
    }

    /** Whether given (one letter, letters, "T"/"F" or the typed text) answers this question. */
    public boolean accepts(List given) {
        if (given == null || given.isEmpty()) {
            return false;
        }
        if (type == QuestionType.FILL) {
            String typed = normalize((String) given.get(0));
            // Accepted forms are split on |, the full-width semicolon or ;. For example, "0.5|1/2"
            // accepts either form.
            for (String accepted : answer.split("[|；;]")) {
                String want = normalize(accepted);
                BigDecimal[] a = number(typed);
                BigDecimal[] b = number(want);
                // Numbers are compared by cross-multiplying, so "1/2" matches "0.5" and "2/4"
                // since 1 × 1 = 0.5 × 2. Text that is not a number must match exactly after
                // normalize.
                if (want.equals(typed) || a != null && b != null && a[0].multiply(b[1]).compareTo(b[0].multiply(a[1])) == 0) {
                    return true;
                }
            }
            return false;
        }
        StringBuilder letters = new StringBuilder();
        for (Object part : given) {
            letters.append(normalize((String) part).toUpperCase());
        }
        // Given parts are joined and uppercased, then both sides keep only A–Z, sorted. So ["C",
        // "A"] matches "AC", and "t" matches "T".
        return sortedLetters(letters.toString()).equals(sortedLetters(normalize(answer).toUpperCase()));
    }

    private static String sortedLetters(String s) {
        char[] chars = s.replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /** Trimmed, half-width, no spaces, ASCII minus and slash. */
    public static String normalize(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.trim().toCharArray()) {
            // Full-width ASCII forms (！ to ～) are moved down by 0xFEE0 to their ASCII characters.
            // For example, "１２" becomes "12".
            if (c >= '！' && c <= '～') {
                c = (char) (c - 0xFEE0);
            }
            if (c == '−' || c == '—') {
                c = '-';
            }
            // Ordinary whitespace and the ideographic space are both dropped, so "1 / 2" becomes
            // "1/2".
            if (!Character.isWhitespace(c) && c != '　') {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** A number, fraction or mixed sign as {numerator, denominator}, or null. */
    private static BigDecimal[] number(String s) {
        try {
            // With no slash, the number has denominator 1. For example, "-3" gives {−3, 1} and
            // "3/4" gives {3, 4}.
            int slash = s.indexOf('/');
            if (slash < 0) {
                return new BigDecimal[] {new BigDecimal(s), BigDecimal.ONE};
            }
            BigDecimal den = new BigDecimal(s.substring(slash + 1));
            // A zero denominator, or any part that BigDecimal cannot parse, gives null, and then
            // only a text match can accept the answer.
            return den.signum() == 0 ? null : new BigDecimal[] {new BigDecimal(s.substring(0, slash)), den};
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }
}
