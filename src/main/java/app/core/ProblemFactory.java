/*
 * Each instance makes random school math problems for one template, chosen by tag. The switch
 * draws numbers with r and nonZero, then builds the stem, the answer, a worked explanation and a
 * hint. It hands them to fill or choice, which look up the template by id for its grade range and
 * difficulty. The numbers are drawn so that answers come out whole or tidy, and they keep each
 * template within its grade's range.
 */
package app.core;

import static app.core.MathProblemGenerator.formatDecimal;
import static app.core.MathProblemGenerator.fractionLatex;
import static app.core.MathProblemGenerator.fractionString;
import static app.core.MathProblemGenerator.gcd;
import static app.core.MathProblemGenerator.signedCoefficientTerm;
import static app.core.MathProblemGenerator.signedTerm;
import static app.core.ProblemTemplate.choice;
import static app.core.ProblemTemplate.fill;
import static app.core.ProblemTemplate.join;
import static app.core.ProblemTemplate.lead;
import static app.core.ProblemTemplate.num;
import static app.core.ProblemTemplate.paren;
import static app.core.ProblemTemplate.r;

import java.util.Arrays;

/** The math templates' merged factory lambdas; tag is the template (see MathProblemGenerator.TEMPLATES). */
public final class ProblemFactory implements ProblemTemplate.Maker {
    /**
     * Selects the case in create. Tags 0 to 28 each have a template, and any other tag falls to
     * the missing-number default.
     */
    public final byte tag;

    public ProblemFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object create(RandomSource rnd) {
        switch (tag) {
            case 0: {
                // a is the base, or the lower base of a trapezoid, and h the height. With an odd a
                // × h the triangle area ends in .5, for example 5 × 3 ÷ 2 = 7.5, which is why
                // formatDecimal is used.
                int a = r(rnd, 3, 20), h = r(rnd, 2, 15), shape = r(rnd, 0, 2);
                if (shape == 0) {
                    return fill("area", "长 " + a + " 厘米、宽 " + h + " 厘米的长方形，面积是多少平方厘米？", a * h, a + " × " + h + " = " + a * h, "长方形面积 = 长 × 宽");
                }
                if (shape == 1) {
                    String s = formatDecimal(a * h / 2.0);
                    return fill("area", "底 " + a + " 厘米、高 " + h + " 厘米的三角形，面积是多少平方厘米？", s, a + " × " + h + " ÷ 2 = " + s, "三角形面积 = 底 × 高 ÷ 2");
                }
                // The top base is kept within 1..a, so it is never longer than the bottom base.
                int top = r(rnd, 1, a);
                String s = formatDecimal((a + top) * h / 2.0);
                return fill("area", "上底 " + top + " 厘米、下底 " + a + " 厘米、高 " + h + " 厘米的梯形，面积是多少平方厘米？", s,
                        "(" + top + " + " + a + ") × " + h + " ÷ 2 = " + s, "梯形面积 = (上底 + 下底) × 高 ÷ 2");
            }
            case 1: {
                // Distinct, coprime x and y make g the exact greatest common factor. For example,
                // g=6, x=2, y=3 gives 12 and 18, with factor 6 and multiple 12 × 18 ÷ 6 = 36.
                int g = r(rnd, 2, 9), x, y;
                do {
                    x = r(rnd, 1, 7);
                    y = r(rnd, 1, 7);
                } while (x == y || gcd(x, y) != 1);
                long a = (long) g * x, b = (long) g * y, d = gcd(a, b);
                if (r(rnd, 0, 1) == 0) {
                    return fill("gcdlcm", a + " 和 " + b + " 的最大公因数是多少？", d, a + " = " + d + " × " + x + "，" + b + " = " + d + " × " + y, "找出两个数都有的最大因数");
                }
                return fill("gcdlcm", a + " 和 " + b + " 的最小公倍数是多少？", a * b / d, a + " × " + b + " ÷ " + d + " = " + a * b / d, "两数之积 ÷ 最大公因数 = 最小公倍数");
            }
            case 2: {
                // Both fractions are proper, since a < b and c < d, and the product a·c / b·d is
                // passed to fractionString to reduce.
                int b = r(rnd, 2, 9), a = r(rnd, 1, b - 1), d = r(rnd, 2, 9), c = r(rnd, 1, d - 1);
                String s = fractionString((long) a * c, (long) b * d);
                return fill("fracmul", fractionLatex(a, b) + " × " + fractionLatex(c, d) + " = ?", s, "分子乘分子、分母乘分母，再约分：" + s, "分数乘法：分子相乘作分子，分母相乘作分母");
            }
            case 3: {
                // base is a multiple of 10 from 20 to 400 and p a multiple of 5 from 5 to 95. For
                // example, 30 × 15% = 4.5.
                int base = r(rnd, 2, 40) * 10, p = r(rnd, 1, 19) * 5;
                String s = formatDecimal(base * p / 100.0);
                return fill("percent", base + " 的 " + p + "% 是多少？", s, base + " × " + p + "% = " + s, "求一个数的百分之几，用乘法");
            }
            case 4: {
                // Both terms share the factor g, and x/y is already reduced, so the learner has to
                // cancel g. For example, g=4, x=2, y=3 gives 8 : 12.
                int g = r(rnd, 2, 9), x, y;
                do {
                    x = r(rnd, 1, 9);
                    y = r(rnd, 1, 9);
                } while (x == y || gcd(x, y) != 1);
                String s = fractionString((long) g * x, (long) g * y);
                return fill("ratio", g * x + " : " + g * y + " 的比值是多少？（写成最简分数）", s, g * x + " ÷ " + g * y + " = " + s, "比值 = 前项 ÷ 后项");
            }
            case 5: {
                // b is capped at 20 − a, so the sum never goes past 20.
                int a = r(rnd, 1, 10), b = r(rnd, 1, Math.min(10, 20 - a));
                return fill("add20", a + " + " + b + " = ?", a + b, a + " + " + b + " = " + (a + b), "数一数，或者凑成十再加");
            }
            case 6: {
                int rad = r(rnd, 1, 10);
                if (r(rnd, 0, 1) == 0) {
                    String s = formatDecimal(3.14 * rad * rad);
                    return fill("circle", "半径 " + rad + " 厘米的圆，面积是多少平方厘米？（π 取 3.14）", s, "3.14 × " + rad + " × " + rad + " = " + s, "圆的面积 = πr²");
                }
                String s = formatDecimal(2 * 3.14 * rad);
                return fill("circle", "半径 " + rad + " 厘米的圆，周长是多少厘米？（π 取 3.14）", s, "2 × 3.14 × " + rad + " = " + s, "圆的周长 = 2πr");
            }
            case 7: {
                int a = nonZero(rnd, 20), b = nonZero(rnd, 20);
                boolean plus = r(rnd, 0, 1) == 0;
                // For example, a=−7, b=3 with minus gives −10, shown as (−7) − 3.
                int s = plus ? a + b : a - b;
                return fill("signed", paren(a) + (plus ? " + " : " \u2212 ") + paren(b) + " = ?", s, "结果是 " + num(s), plus ? "同号相加，异号相减，符号跟绝对值大的数" : "减去一个数，等于加上它的相反数");
            }
            case 8: {
                int a = nonZero(rnd, 30), b = nonZero(rnd, 30);
                boolean plus = r(rnd, 0, 1) == 0;
                // With minus, the result may be negative, for example |4| − |−9| = −5.
                int s = plus ? Math.abs(a) + Math.abs(b) : Math.abs(a) - Math.abs(b);
                return fill("abs", "|" + num(a) + "|" + (plus ? " + " : " \u2212 ") + "|" + num(b) + "| = ?", s,
                        Math.abs(a) + (plus ? " + " : " \u2212 ") + Math.abs(b) + " = " + num(s), "一个数的绝对值是它到 0 的距离，不是负数");
            }
            case 9: {
                // One draw in ten copies a into b, so "=" appears as an answer. Otherwise the two
                // numbers are independent values in 0..99.
                int a = r(rnd, 0, 99), b = r(rnd, 0, 9) == 0 ? a : r(rnd, 0, 99);
                String sign = a > b ? ">" : a < b ? "<" : "=";
                return choice("cmp100", "比大小：" + a + " ○ " + b + "，○ 里填什么？", sign, Arrays.asList(">", "<", "="),
                        a + " " + sign + " " + b, "先比十位，十位一样再比个位", rnd);
            }
            case 10: {
                // The sign of base is chosen at random. Exponent 4 is allowed only for |base| ≤ 3,
                // so the largest result is 3⁴ = 81, or 5³ = 125 for the larger bases. For example,
                // base −3 with n=3 gives −27.
                int base = r(rnd, 2, 5) * (r(rnd, 0, 1) == 0 ? 1 : -1), n = r(rnd, 2, Math.abs(base) <= 3 ? 4 : 3);
                long p = Math.round(Math.pow(base, n));
                return fill("power", paren(base) + "^{" + n + "} = ?（" + num(base) + " 的" + MathProblemGenerator.toChineseNumeral(n) + "次方）", p,
                        n + " 个 " + paren(base) + " 相乘得 " + num(p), "负数的偶数次方是正数，奇数次方是负数");
            }
            case 11: {
                // The equation has a·x plus b on the left and d plus c·x on the right. d is built
                // from a chosen root x. For example, a=5, c=2, b=4, x=3 gives d=13, then 3x = 9
                // and x = 3.
                int x = r(rnd, -9, 9), a = r(rnd, 2, 9), c = r(rnd, 1, a - 1), b = nonZero(rnd, 20), d = (a - c) * x + b;
                return fill("lin", "解方程：" + join(lead(a), signedTerm(b), "=", num(d), signedCoefficientTerm(c)) + "，x = ?", x,
                        join(lead(a - c), "=", num(d - b)) + "，x = " + num(x), "移项：含 x 的放一边，数放另一边，移过去要变号");
            }
            case 12: {
                int n = r(rnd, 2, 20);
                return fill("sqrt", "\\sqrt{" + n * n + "} = ?", n, n + " × " + n + " = " + n * n, "找一个数，它乘它自己等于根号里的数");
            }
            case 13: {
                int[][] triples = {{3, 4, 5}, {5, 12, 13}, {8, 15, 17}, {7, 24, 25}};
                // Only the 3-4-5 triple is scaled, by 1..4, to give 6-8-10 and so on. The other
                // triples are used as they are.
                int t = r(rnd, 0, 3), k = t == 0 ? r(rnd, 1, 4) : 1;
                int a = triples[t][0] * k, b = triples[t][1] * k, c = triples[t][2] * k;
                if (r(rnd, 0, 1) == 0) {
                    return fill("pyth", "直角三角形的两条直角边是 " + a + " 和 " + b + "，斜边是多少？", c, a + "² + " + b + "² = " + c + "²", "勾股定理：a² + b² = c²");
                }
                return fill("pyth", "直角三角形的斜边是 " + c + "，一条直角边是 " + a + "，另一条直角边是多少？", b, c + "² \u2212 " + a + "² = " + b + "²", "勾股定理：a² + b² = c²");
            }
            case 14: {
                int k = nonZero(rnd, 5), b = r(rnd, -10, 10), x = r(rnd, -5, 5);
                // For example, k=−2, b=5, x=3 gives y = −6 + 5 = −1.
                return fill("linfun", "一次函数 " + join("y =", lead(k), signedTerm(b)) + "，当 x = " + num(x) + " 时，y = ?", k * x + b,
                        join(num(k), "×", paren(x), signedTerm(b), "=", num(k * x + b)), "把 x 的值代入函数式");
            }
            case 15: {
                int p, q;
                // The roots p and q must differ, so "the larger root" is well defined. The
                // equation's linear coefficient is −(p+q) and its constant is p·q. For example,
                // p=2, q=−3 gives x² + x − 6 = 0 and answer 2.
                do {
                    p = r(rnd, -9, 9);
                    q = r(rnd, -9, 9);
                } while (p == q);
                return fill("quad", "方程 " + join("x^{2}", signedCoefficientTerm(-(p + q)), signedTerm(p * q), "= 0") + " 较大的根是多少？", Math.max(p, q),
                        factor(p) + factor(q) + " = 0" + "，两根是 " + num(p) + " 和 " + num(q), "因式分解：找两个数，和是一次项系数的相反数，积是常数项");
            }
            case 16: {
                int a = r(rnd, 12, 99), b = r(rnd, 2, 9);
                return fill("mul2x1", a + " × " + b + " = ?", a * b, a + " × " + b + " = " + a * b, "先算个位乘，再算十位乘，满十进一");
            }
            case 17: {
                String[] fns = {"sin", "cos", "tan"};
                String[][] values = {{"1/2", "√2/2", "√3/2"}, {"√3/2", "√2/2", "1/2"}, {"√3/3", "1", "√3"}};
                // f picks sin, cos or tan and a picks 30°, 45° or 60° through 30 + 15·a.
                // values[f][a] is the matching entry.
                int f = r(rnd, 0, 2), a = r(rnd, 0, 2);
                String v = values[f][a];
                // All six known values are passed in, shuffled, as the options to choose from.
                return choice("trig", fns[f] + " " + (30 + 15 * a) + "° = ?", v,
                        ComposeHelpersKt.shuffleList(Arrays.asList("1/2", "√2/2", "√3/2", "√3/3", "1", "√3"), rnd), fns[f] + " " + (30 + 15 * a) + "° = " + v,
                        "记住 30°、45°、60° 的三角函数值", rnd);
            }
            case 18: {
                int red = r(rnd, 1, 9), white = r(rnd, 1, 9);
                // For example, 3 red and 5 white give the probability of 3 out of 8.
                String s = fractionString(red, red + white);
                return fill("prob", "袋子里有 " + red + " 个红球和 " + white + " 个白球，随手摸一个，摸到红球的概率是多少？", s, red + " ÷ " + (red + white) + " = " + s,
                        "概率 = 想要的结果数 ÷ 所有可能的结果数");
            }
            case 19: {
                int[] bases = {2, 3, 5, 10};
                // Exponents go up to 5 for base 2 and up to 3 otherwise, so the largest value is
                // 10³ = 1000.
                int base = bases[r(rnd, 0, 3)], n = r(rnd, 1, base == 2 ? 5 : 3);
                long v = Math.round(Math.pow(base, n));
                return fill("log", "\\log_{" + base + "} " + v + " = ?", n, base + "^{" + n + "} = " + v, "对数是指数的逆运算：底数的几次方等于真数");
            }
            case 20: {
                // d is nonzero, so the sequence always changes. For example, a1=3, d=−2, n=10
                // gives 3 + 9 × (−2) = −15.
                int a1 = r(rnd, -10, 20), d = nonZero(rnd, 9), n = r(rnd, 5, 20);
                return fill("arith", "等差数列的首项是 " + num(a1) + "，公差是 " + num(d) + "，第 " + n + " 项是多少？", a1 + (n - 1) * d,
                        num(a1) + " + (" + n + " \u2212 1) × " + paren(d) + " = " + num(a1 + (n - 1) * d), "aₙ = a₁ + (n − 1)d");
            }
            case 21: {
                // b ≤ 99 − a keeps the sum at or below 99.
                int a = r(rnd, 10, 89), b = r(rnd, 1, 99 - a);
                return fill("add100", a + " + " + b + " = ?", a + b, a + " + " + b + " = " + (a + b), "个位加个位，满十向十位进一");
            }
            case 22: {
                // q is 2, 3 or −2 and the exponent is n − 1, between 2 and 5. For example, a1=3,
                // q=−2, n=4 gives 3 × (−8) = −24.
                int a1 = r(rnd, 1, 5), q = new int[] {2, 3, -2}[r(rnd, 0, 2)], n = r(rnd, 3, 6);
                long v = a1 * Math.round(Math.pow(q, n - 1));
                return fill("geo", "等比数列的首项是 " + a1 + "，公比是 " + num(q) + "，第 " + n + " 项是多少？", v, a1 + " × " + paren(q) + "^{" + (n - 1) + "} = " + num(v), "aₙ = a₁qⁿ⁻¹");
            }
            case 23: {
                // The derivative of a·x² + b·x + c at x is 2a·x + b. For example, a=2, b=−3, x=1
                // gives 1. The leading "1" is left off when a is 1.
                int a = r(rnd, 1, 5), b = r(rnd, -9, 9), c = r(rnd, -9, 9), x = r(rnd, -3, 3);
                return fill("deriv", "f(x) = " + join((a == 1 ? "" : String.valueOf(a)) + "x^{2}", signedCoefficientTerm(b), signedTerm(c)) + "，f'(" + num(x) + ") = ?",
                        2 * a * x + b, join("f'(x) =", lead(2 * a), signedTerm(b)) + "，代入得 " + num(2 * a * x + b), "先求导：(xⁿ)' = nxⁿ⁻¹，常数的导数是 0");
            }
            case 24: {
                // k stays within 2..n−2, so n=4 allows only k=2.
                int n = r(rnd, 4, 10), k = r(rnd, 2, Math.min(4, n - 2));
                long c = 1;
                for (int i = 0; i < k; i++) {
                    // The running value stays whole: after step i it is C(n, i+1), and the product
                    // of i+1 consecutive integers is divisible by (i+1)!. For example, n=6, k=3
                    // gives 6, then 15, then 20.
                    c = c * (n - i) / (i + 1);
                }
                return fill("comb", "从 " + n + " 个同学里选 " + k + " 个去参加比赛，有多少种选法？", c, "C(" + n + ", " + k + ") = " + c, "组合数 C(n, k) = n! ÷ (k!(n − k)!)");
            }
            case 25: {
                // b < a, so the difference is always positive.
                int a = r(rnd, 20, 99), b = r(rnd, 1, a - 1);
                return fill("sub100", a + " \u2212 " + b + " = ?", a - b, a + " \u2212 " + b + " = " + (a - b), "个位不够减，就从十位借一当十");
            }
            case 26: {
                int a = r(rnd, 1, 9), b = r(rnd, 1, 9);
                return fill("times", a + " × " + b + " = ?", a * b, a + " × " + b + " = " + a * b, "背乘法口诀");
            }
            case 27: {
                // rem is in 1..b−1, so there is always a nonzero remainder below the divisor.
                int b = r(rnd, 2, 9), q = r(rnd, 2, 12), rem = r(rnd, 1, b - 1), a = b * q + rem;
                String right = q + "……" + rem;
                // The distractors each break one rule. The first raises the quotient. The second
                // moves the remainder by one while keeping it below b. The third makes the
                // remainder too large. For example, 19 ÷ 5 gives the answer 3……4 and the options
                // 4……4, 3……3 and 2……9.
                return choice("divrem", a + " ÷ " + b + " = ?", right,
                        Arrays.asList((q + 1) + "……" + rem, q + "……" + (rem + 1 < b ? rem + 1 : rem - 1), (q - 1) + "……" + (rem + b)),
                        b + " × " + q + " + " + rem + " = " + a, "余数一定比除数小", rnd);
            }
            case 28: {
                int a = r(rnd, 2, 9), b = r(rnd, 2, 9);
                return fill("divtable", a * b + " ÷ " + a + " = ?", b, a + " × " + b + " = " + a * b + "，所以 " + a * b + " ÷ " + a + " = " + b, "想乘法口诀算除法");
            }
            default: {
                // There are two kinds with equal odds: a missing addend, with a sum from 15 to 99,
                // or a missing factor from the times table.
                if (r(rnd, 0, 1) == 0) {
                    int a = r(rnd, 10, 60), x = r(rnd, 5, 39);
                    return fill("missing", a + " + (  ) = " + (a + x) + "，括号里填几？", x, (a + x) + " \u2212 " + a + " = " + x, "求一个加数：和减去另一个加数");
                }
                int b = r(rnd, 2, 9), x = r(rnd, 2, 9);
                return fill("missing", "(  ) × " + b + " = " + b * x + "，括号里填几？", x, b * x + " ÷ " + b + " = " + x, "求一个因数：积除以另一个因数");
            }
        }
    }

    /** The factor of root p: "x", "(x − 3)". */
    static String factor(int p) {
        // Root 0 gives the bare factor x.
        return p == 0 ? "x" : "(x " + signedTerm(-p) + ")";
    }

    /** A nonzero integer in -max..max. */
    static int nonZero(RandomSource rnd, int max) {
        // The sign comes from a separate draw with equal odds, so 0 can never be returned and both
        // signs are equally likely.
        int v = r(rnd, 1, max);
        return r(rnd, 0, 1) == 0 ? v : -v;
    }
}
