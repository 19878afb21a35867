/*
 * Generates one random math question per call, and the tag fixed at construction picks the
 * template. Tag 25 is decimal multiplication, 26 a one-step equation, 27 subtraction within 20 and
 * 28 a two-step equation. Any other tag makes a sum or difference of fractions with unlike
 * denominators. Each branch first draws its numbers from the RandomSource, then builds the stem,
 * answer, worked solution and hint, and passes them to fill with the template id.
 */
package app.core;

import static app.core.MathProblemGenerator.formatDecimal;
import static app.core.MathProblemGenerator.fractionLatex;
import static app.core.MathProblemGenerator.fractionString;
import static app.core.MathProblemGenerator.signedTerm;
import static app.core.ProblemTemplate.fill;
import static app.core.ProblemTemplate.join;
import static app.core.ProblemTemplate.num;
import static app.core.ProblemTemplate.r;

/** Merged factory lambdas of the math templates decmul, eq1, sub20, eq2 and fracdiff (tags 25–29). */
public final class SharedProblemFactory implements ProblemTemplate.Maker {
    public final byte tag;

    public SharedProblemFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object create(RandomSource rnd) {
        switch (tag) {
            case 25: {
                // Example: a 37, b 4 and tenths true give 3.7 × 0.4, and 37 × 4 = 148 divided by
                // 100 gives 1.48. With tenths false the question is 3.7 × 4 = 14.8.
                int a = r(rnd, 11, 99), b = r(rnd, 2, 9);
                boolean tenths = r(rnd, 0, 1) == 0;
                String x = formatDecimal(a / 10.0), y = tenths ? formatDecimal(b / 10.0) : String.valueOf(b);
                String s = formatDecimal(a * b / (tenths ? 100.0 : 10.0));
                return fill("decmul", x + " × " + y + " = ?", s, "先按整数算 " + a + " × " + b + " = " + a * b + "，再点上 " + (tenths ? 2 : 1) + " 位小数：" + s,
                        "因数一共有几位小数，积就有几位小数");
            }
            case 26: {
                // x is drawn first and the right side is derived from it, so the answer is always
                // a whole number from 1 to 20. The product form, such as 6x = 42, always divides
                // evenly.
                int x = r(rnd, 1, 20), a = r(rnd, 2, 9), form = r(rnd, 0, 2);
                String stem = form == 0 ? "x + " + a + " = " + (x + a) : form == 1 ? "x \u2212 " + a + " = " + (x - a) : a + "x = " + a * x;
                // x − a is negative when a exceeds x. For example, x 3 and a 5 give the stem x − 5
                // = −2, and the step reads −2 + 5.
                String step = form == 0 ? (x + a) + " \u2212 " + a : form == 1 ? num(x - a) + " + " + a : a * x + " ÷ " + a;
                return fill("eq1", "解方程：" + stem + "，x = ?", x, "x = " + step + " = " + x, "等式两边同时做相同的运算，等式不变");
            }
            case 27: {
                // b is bounded by a, so the difference is never negative; for a 12 the answer runs
                // from 0 to 11.
                int a = r(rnd, 2, 20), b = r(rnd, 1, a);
                return fill("sub20", a + " \u2212 " + b + " = ?", a - b, a + " \u2212 " + b + " = " + (a - b), "想加法算减法：" + b + " + ? = " + a);
            }
            case 28: {
                // c is computed from x, so a x + b = c always has the whole-number solution x, and
                // because b is never zero there is always a term to move. Example: x 4, a 3 and b
                // −5 give c 7, and moving b leaves 12 ÷ 3 = 4.
                int x = r(rnd, 1, 15), a = r(rnd, 2, 9), b = ProblemFactory.nonZero(rnd, 30), c = a * x + b;
                return fill("eq2", "解方程：" + join(a + "x", signedTerm(b), "=", num(c)) + "，x = ?", x,
                        join(a + "x =", num(c), signedTerm(-b)) + " = " + num(a * x) + "，x = " + num(a * x) + " ÷ " + a + " = " + x, "先移项，再两边同时除以 x 的系数");
            }
            default: {
                // Drawing a below b makes the first fraction proper; c is later drawn below d for
                // the same reason.
                int b = r(rnd, 2, 9), d, a = r(rnd, 1, b - 1), c;
                // d is redrawn until it differs from b, which guarantees unlike denominators.
                do {
                    d = r(rnd, 2, 9);
                } while (d == b);
                c = r(rnd, 1, d - 1);
                boolean plus = r(rnd, 0, 1) == 0;
                // The common denominator is b × d, not the least common one. For example, 1/2 +
                // 1/4 gives 1×4 + 1×2 = 6 over 8. n is negative when the second fraction is
                // larger: 1/4 − 1/2 gives 2 − 4 = −2 over 8.
                long n = (long) a * d + (plus ? 1 : -1) * (long) c * b;
                String s = fractionString(n, (long) b * d);
                return fill("fracdiff", fractionLatex(a, b) + (plus ? " + " : " \u2212 ") + fractionLatex(c, d) + " = ?", s,
                        "通分到分母 " + b * d + "：" + fractionLatex((long) a * d, (long) b * d) + (plus ? " + " : " \u2212 ") + fractionLatex((long) c * b, (long) b * d) + " = " + s,
                        "异分母分数相加减，先通分，再按同分母分数计算");
            }
        }
    }
}
