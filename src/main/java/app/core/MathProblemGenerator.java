/*
 * Generates maths practice problems for a school grade. selectTemplate narrows the static
 * TEMPLATES list by grade range, widening the filter twice if nothing matches, then picks one
 * template by closeness to a preferred difficulty plus a random tie-break. It returns whatever
 * that template's factory builds from the same RandomSource. The other helpers format numbers,
 * fractions and signed terms and wrap finished text into fill-in or single-choice
 * GeneratedProblems.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class MathProblemGenerator {

    /**
     * List order matters: selectTemplate keeps it among candidates and replaces the current best
     * only on a strictly lower score, so earlier entries win ties. Each entry gives an id, a
     * GradeRange whose min and max decide eligibility, a difficulty compared with the caller's
     * preference, and a factory built with a selector byte. The listed ranges cover grades 1 to
     * 11.
     */
    public static final List TEMPLATES = ComposeHelpersKt.listOfArgs(new ProblemTemplate[] {
            new ProblemTemplate("add20", new GradeRange(1, 1, 1), 1, new ProblemFactory((byte) 5)),
            new ProblemTemplate("sub20", new GradeRange(1, 1, 1), 1, new SharedProblemFactory((byte) 27)),
            new ProblemTemplate("cmp100", new GradeRange(1, 2, 1), 1, new ProblemFactory((byte) 9)),
            new ProblemTemplate("add100", new GradeRange(1, 2, 1), 2, new ProblemFactory((byte) 21)),
            new ProblemTemplate("sub100", new GradeRange(2, 2, 1), 2, new ProblemFactory((byte) 25)),
            new ProblemTemplate("times", new GradeRange(2, 3, 1), 2, new ProblemFactory((byte) 26)),
            new ProblemTemplate("divtable", new GradeRange(2, 3, 1), 2, new ProblemFactory((byte) 28)),
            new ProblemTemplate("missing", new GradeRange(2, 3, 1), 3, new ProblemFactory((byte) 29)),
            new ProblemTemplate("add1000", new GradeRange(3, 3, 1), 2, new ExtraProblemFactory((byte) 0)),
            new ProblemTemplate("sub1000", new GradeRange(3, 3, 1), 2, new ExtraProblemFactory((byte) 1)),
            new ProblemTemplate("mul2x1", new GradeRange(3, 3, 1), 3, new ProblemFactory((byte) 16)),
            new ProblemTemplate("divrem", new GradeRange(3, 3, 1), 3, new ProblemFactory((byte) 27)),
            new ProblemTemplate("units", new GradeRange(3, 4, 1), 2, new ExtraProblemFactory((byte) 2)),
            new ProblemTemplate("fracsame", new GradeRange(3, 3, 1), 3, new ExtraProblemFactory((byte) 3)),
            new ProblemTemplate("mul3x2", new GradeRange(4, 4, 1), 3, new ExtraProblemFactory((byte) 4)),
            new ProblemTemplate("order", new GradeRange(4, 4, 1), 3, new ExtraProblemFactory((byte) 5)),
            new ProblemTemplate("decadd", new GradeRange(4, 4, 1), 3, new ExtraProblemFactory((byte) 6)),
            new ProblemTemplate("divmulti", new GradeRange(4, 4, 1), 3, new ExtraProblemFactory((byte) 7)),
            new ProblemTemplate("decmul", new GradeRange(5, 5, 1), 3, new SharedProblemFactory((byte) 25)),
            new ProblemTemplate("eq1", new GradeRange(5, 5, 1), 3, new SharedProblemFactory((byte) 26)),
            new ProblemTemplate("eq2", new GradeRange(5, 6, 1), 4, new SharedProblemFactory((byte) 28)),
            new ProblemTemplate("fracdiff", new GradeRange(5, 5, 1), 4, new SharedProblemFactory((byte) 29)),
            new ProblemTemplate("area", new GradeRange(5, 5, 1), 3, new ProblemFactory((byte) 0)),
            new ProblemTemplate("gcdlcm", new GradeRange(5, 5, 1), 3, new ProblemFactory((byte) 1)),
            new ProblemTemplate("fracmul", new GradeRange(6, 6, 1), 3, new ProblemFactory((byte) 2)),
            new ProblemTemplate("percent", new GradeRange(6, 6, 1), 3, new ProblemFactory((byte) 3)),
            new ProblemTemplate("ratio", new GradeRange(6, 6, 1), 3, new ProblemFactory((byte) 4)),
            new ProblemTemplate("circle", new GradeRange(6, 6, 1), 4, new ProblemFactory((byte) 6)),
            new ProblemTemplate("signed", new GradeRange(7, 7, 1), 2, new ProblemFactory((byte) 7)),
            new ProblemTemplate("abs", new GradeRange(7, 7, 1), 2, new ProblemFactory((byte) 8)),
            new ProblemTemplate("power", new GradeRange(7, 7, 1), 3, new ProblemFactory((byte) 10)),
            new ProblemTemplate("lin", new GradeRange(7, 7, 1), 3, new ProblemFactory((byte) 11)),
            new ProblemTemplate("sqrt", new GradeRange(8, 8, 1), 2, new ProblemFactory((byte) 12)),
            new ProblemTemplate("pyth", new GradeRange(8, 8, 1), 3, new ProblemFactory((byte) 13)),
            new ProblemTemplate("linfun", new GradeRange(8, 8, 1), 3, new ProblemFactory((byte) 14)),
            new ProblemTemplate("quad", new GradeRange(9, 9, 1), 4, new ProblemFactory((byte) 15)),
            new ProblemTemplate("trig", new GradeRange(9, 9, 1), 3, new ProblemFactory((byte) 17)),
            new ProblemTemplate("prob", new GradeRange(9, 9, 1), 3, new ProblemFactory((byte) 18)),
            new ProblemTemplate("log", new GradeRange(10, 10, 1), 3, new ProblemFactory((byte) 19)),
            new ProblemTemplate("arith", new GradeRange(10, 10, 1), 3, new ProblemFactory((byte) 20)),
            new ProblemTemplate("geo", new GradeRange(10, 10, 1), 4, new ProblemFactory((byte) 22)),
            new ProblemTemplate("deriv", new GradeRange(11, 11, 1), 4, new ProblemFactory((byte) 23)),
            new ProblemTemplate("comb", new GradeRange(11, 11, 1), 4, new ProblemFactory((byte) 24))
    });

    /**
     * Indexes a ten-character string, so digit must be 0 to 9; for example, 3 returns the fourth
     * character, and any other value throws StringIndexOutOfBoundsException.
     */
    public static final String toChineseNumeral(int digit) {
        String numerals = "零一二三四五六七八九";
        return String.valueOf(numerals.charAt(digit));
    }

    /**
     * Rounds to four places, then trims trailing zeros and a trailing point, so 3.0 formats as
     * 3.0000 and ends as 3, while 2.5 ends as 2.5.
     */
    public static final String formatDecimal(double value) {
        String formatted = String.format("%.4f", Arrays.copyOf(new Object[]{value}, 1));
        String trimmed = Strings.trimTrailing(Strings.trimTrailing(formatted, '0'), '.');
        // A tiny negative such as -0.00001 formats as -0.0000 and trims to -0, which is reported
        // as 0.
        return ComposeUtils.areEqual(trimmed, "-0") ? "0" : trimmed;
    }

    /**
     * Wraps finished text as a fill-in (AnswerKind.FILL) problem with no options, spanning
     * gradeRange.min to gradeRange.max. The ids start at 0, and the subject text, boolean flag and
     * trailing int are fixed constants.
     */
    public static final GeneratedProblem createTemplateProblem(
            String templateId,
            GradeRange gradeRange,
            int difficulty,
            String stem,
            String answer,
            String explanation,
            String solution) {
        int startGrade = gradeRange.min;
        int endGrade = gradeRange.max;
        return new GeneratedProblem(
                0L,
                0L,
                AnswerKind.FILL,
                stem,
                null,
                answer,
                explanation,
                "\u6570\u5b66",
                startGrade,
                endGrade,
                difficulty,
                null,
                solution,
                ProblemSource.GENERATED,
                templateId,
                false,
                34835);
    }

    /**
     * Divides both parts by their gcd and drops a denominator of 1: for example, (6, 8) gives 3/4
     * and (4, 2) gives 2. gcd is 0 only for (0, 0), and the clamp keeps that case from dividing by
     * zero.
     */
    public static final String fractionString(long numerator, long denominator) {
        long divisor = gcd(numerator, denominator);
        if (divisor < 1L) divisor = 1L;

        long simplifiedNumerator = numerator / divisor;
        long simplifiedDenominator = denominator / divisor;
        if (simplifiedDenominator == 1L) {
            return String.valueOf(simplifiedNumerator);
        }
        return simplifiedNumerator + "/" + simplifiedDenominator;
    }

    /**
     * Euclid's algorithm by recursion, taking the absolute value at the base case: for example,
     * gcd(12, 18) goes to gcd(18, 12), then gcd(12, 6), then gcd(6, 0), and returns 6.
     */
    public static final long gcd(long a, long b) {
        if (b == 0L) return Math.abs(a);
        return gcd(b, a % b);
    }

    public static final GeneratedProblem selectTemplate(
            int grade,
            RandomSource random,
            Integer difficultyPreference) {
        List candidates = new ArrayList();
        Iterable templates = TEMPLATES;

        for (Object templateObj : templates) {
            ProblemTemplate template = (ProblemTemplate) templateObj;
            int min = template.range.min;
            int max = template.range.max;
            if (grade <= max && min <= grade) {
                candidates.add(templateObj);
            }
        }

        // Reached only when no range contains grade, so every template here is out of range. A
        // template is kept only if min <= grade <= max + 2 and grade <= 12; for example, grade 12
        // picks up the templates whose max is 10 or 11.
        if (candidates.isEmpty()) {
            candidates = new ArrayList();
            for (Object templateObj : templates) {
                ProblemTemplate template = (ProblemTemplate) templateObj;
                int min = template.range.min;
                int max = template.range.max;
                // Outside the range: allow up to two grades above it, but never beyond grade 12
                if (grade > max || min > grade) {
                    int extendedMax = max + 2;
                    if (grade > extendedMax || min > grade || grade > 12) {
                        continue;
                    }
                }
                candidates.add(templateObj);
            }
        }

        // Last resort is any template that starts at or below grade, so grade 13 gets the whole
        // list. For grade 0 or below this pass is also empty, best stays null, and getClass()
        // below throws NullPointerException.
        if (candidates.isEmpty()) {
            candidates = new ArrayList();
            for (Object templateObj : templates) {
                ProblemTemplate template = (ProblemTemplate) templateObj;
                if (template.range.min <= grade) {
                    candidates.add(templateObj);
                }
            }
        }

        Object best = null;
        Iterator iterator = candidates.iterator();
        if (iterator.hasNext()) {
            best = iterator.next();
            // With a single candidate no score is computed, so random is not drawn from before the
            // factory uses it.
            if (iterator.hasNext()) {
                // With no preference (null) every distance is 0, so the random tie-break alone picks.
                int preference = difficultyPreference == null ? 0 : difficultyPreference.intValue();

                ProblemTemplate bestTemplate = (ProblemTemplate) best;
                int bestDistance = difficultyPreference == null ? 0 : Math.abs(bestTemplate.difficulty - preference);
                // Lower scores win. With a preference of 3, a difficulty-3 template scores 0 plus
                // its draw and a difficulty-2 template scores 10 plus its draw, so closeness
                // dominates while draws stay below 10. Each candidate, including the first,
                // consumes one nextInt call.
                int bestScore = bestDistance * 10 + random.nextInt(10);

                while (iterator.hasNext()) {
                    Object candidateObj = iterator.next();
                    ProblemTemplate candidateTemplate = (ProblemTemplate) candidateObj;
                    int candidateDistance = difficultyPreference == null ? 0 : Math.abs(candidateTemplate.difficulty - preference);
                    int candidateScore = candidateDistance * 10 + random.nextInt(10);

                    // A strict comparison, so an equal score keeps the earlier template.
                    if (bestScore > candidateScore) {
                        best = candidateObj;
                        bestScore = candidateScore;
                    }
                }
            }
        }

        ProblemTemplate selected = (ProblemTemplate) best;
        selected.getClass();
        return (GeneratedProblem) selected.factory.create(random);
    }

    /**
     * Renders a constant that follows a leading term. 0 gives an empty string so the term
     * disappears; otherwise the sign becomes a prefix of plus or the Unicode minus, each followed
     * by a space, so -4 passes 4 and the minus prefix to Formatting.prefixSign.
     */
    public static final String signedTerm(int value) {
        if (value == 0) {
            return "";
        }
        String prefix;
        int absolute;
        if (value > 0) {
            prefix = "+ ";
            absolute = value;
        } else {
            prefix = "\u2212 ";
            absolute = -value;
        }
        return Formatting.prefixSign(prefix, absolute);
    }

    /**
     * Like signedTerm but for an x coefficient: ±1 give a bare signed x, 0 gives an empty string,
     * and for example -3 passes magnitude 3 and the minus prefix to Formatting.formatTerm.
     */
    public static final String signedCoefficientTerm(int coefficient) {
        switch (coefficient) {
            case -1:
                return "\u2212 x";
            case 0:
                return "";
            case 1:
                return "+ x";
            default:
                String sign;
                int magnitude;
                if (coefficient > 0) {
                    sign = "+ ";
                    magnitude = coefficient;
                } else {
                    sign = "\u2212 ";
                    magnitude = -coefficient;
                }
                return Formatting.formatTerm(magnitude, sign, "x");
        }
    }

    public static final GeneratedProblem createChoiceProblem(
            String generatorId,
            GradeRange gradeRange,
            int difficulty,
            String stem,
            String correctOption,
            List distractors,
            String hintAndAnswer,
            String fullSolution,
            RandomSource random) {
        // Distractors equal to correctOption are dropped so the answer cannot appear twice. At
        // most the first three survivors are kept, the answer is appended, and the list is
        // shuffled; fewer survivors just mean fewer options.
        Iterable distractorsIterable = ListUtils.asIterable(distractors);
        List filteredDistractors = new ArrayList();

        for (Object item : distractorsIterable) {
            if (!ComposeUtils.areEqual((String) item, correctOption)) {
                filteredDistractors.add(item);
            }
        }

        List selectedDistractors = ListUtils.take(filteredDistractors, 3);
        List options = ListUtils.plus(selectedDistractors, correctOption);
        List shuffledOptions = ComposeHelpersKt.shuffleList(options, random);

        // After filtering, correctOption occurs exactly once; adding 65 maps index 0 to 'A', so
        // index 2 is stored as answer 'C'.
        int correctIndex = ((ArrayList) shuffledOptions).indexOf(correctOption);
        char answerLetter = (char) (correctIndex + 65);

        int startGrade = gradeRange.min;
        int endGrade = gradeRange.max;
        return new GeneratedProblem(
                0L,
                0L,
                AnswerKind.SINGLE,
                stem,
                shuffledOptions,
                String.valueOf(answerLetter),
                hintAndAnswer,
                "\u6570\u5b66",
                startGrade,
                endGrade,
                difficulty,
                null,
                fullSolution,
                ProblemSource.GENERATED,
                generatorId,
                false,
                34819);
    }

    /**
     * Same reduction as fractionString, but a fraction is written in LaTeX with the sign moved in
     * front: for example, (-6, 8) reduces by 2 to -3/4 and returns -\frac{3}{4}.
     */
    public static final String fractionLatex(long numerator, long denominator) {
        long divisor = gcd(numerator, denominator);
        if (divisor < 1L) divisor = 1L;

        long simplifiedNumerator = numerator / divisor;
        long simplifiedDenominator = denominator / divisor;
        if (simplifiedDenominator == 1L) {
            return String.valueOf(simplifiedNumerator);
        }

        String sign = simplifiedNumerator < 0L ? "-" : "";
        long absoluteNumerator = Math.abs(simplifiedNumerator);
        return sign + "\\frac{" + absoluteNumerator + "}{" + simplifiedDenominator + "}";
    }
}
