/*
 * Describes one math template and holds the helpers its factories share. fill and choice find the
 * template by id in MathProblemGenerator.TEMPLATES and pass its grade range and difficulty to the
 * problem builders. The number formatters print negatives with a true minus sign.
 */
package app.core;

import java.util.List;

/** One generated-math template: its id, the grades it serves, its difficulty (1–4) and the factory that makes a problem. */
public final class ProblemTemplate {
    public final String id;
    public final GradeRange range;
    public final int difficulty;
    public final Maker factory;

    public ProblemTemplate(String id, GradeRange range, int difficulty, Maker factory) {
        this.id = id;
        this.range = range;
        this.difficulty = difficulty;
        this.factory = factory;
    }

    /** A template factory (ProblemFactory, SharedProblemFactory, ExtraProblemFactory): random numbers in, a problem out. */
    public interface Maker extends Function1 {
        Object create(RandomSource random);

        @Override
        default Object invoke(Object random) {
            return create((RandomSource) random);
        }
    }

    /**
     * This is a linear search on every call. An id missing from TEMPLATES throws, so every fill or
     * choice id must exist there.
     */
    static ProblemTemplate byId(String id) {
        for (Object t : MathProblemGenerator.TEMPLATES) {
            if (((ProblemTemplate) t).id.equals(id)) {
                return (ProblemTemplate) t;
            }
        }
        throw new IllegalArgumentException(id);
    }

    /** A uniform integer in lo..hi. */
    static int r(RandomSource random, int lo, int hi) {
        // The bounds are inclusive. For example, r(rnd, 2, 9) asks nextInt for one of 8 values and
        // adds 2. hi must not be below lo.
        return lo + random.nextInt(hi - lo + 1);
    }

    /** n with the minus sign the formatters use, in brackets when negative: "(−3)". */
    static String paren(long n) {
        return n < 0 ? "(\u2212" + -n + ")" : String.valueOf(n);
    }

    /** n with the minus sign the formatters use: "−3". */
    static String num(long n) {
        return n < 0 ? "\u2212" + -n : String.valueOf(n);
    }

    /** cx as a leading term: "x", "−x", "3x". */
    static String lead(int c) {
        // A coefficient of 0 prints "0x".
        return c == 1 ? "x" : c == -1 ? "\u2212x" : num(c) + "x";
    }

    /** Parts joined by single spaces, the empty ones (signedTerm of 0) left out. */
    static String join(String... parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (!part.isEmpty()) {
                // A separator is written only once something is already in the builder, so there
                // is no leading or doubled space.
                out.append(out.length() == 0 ? "" : " ").append(part);
            }
        }
        return out.toString();
    }

    static GeneratedProblem fill(String id, String stem, Object answer, String explanation, String solution) {
        ProblemTemplate t = byId(id);
        return MathProblemGenerator.createTemplateProblem(id, t.range, t.difficulty, stem, String.valueOf(answer), explanation, solution);
    }

    static GeneratedProblem choice(String id, String stem, String correct, List distractors, String explanation, String solution, RandomSource random) {
        ProblemTemplate t = byId(id);
        return MathProblemGenerator.createChoiceProblem(id, t.range, t.difficulty, stem, correct, distractors, explanation, solution, random);
    }
}
