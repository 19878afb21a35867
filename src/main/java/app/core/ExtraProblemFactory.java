/*
 * Each instance makes one kind of grade 3–4 arithmetic problem, chosen by tag, from random
 * integers drawn with r. It returns the problem through fill with a template id, stem, answer,
 * worked solution and tip. Operand ranges keep every result within the template's limits.
 */
package app.core;

import static app.core.MathProblemGenerator.formatDecimal;
import static app.core.MathProblemGenerator.fractionString;
import static app.core.ProblemTemplate.fill;
import static app.core.ProblemTemplate.r;

/** Merged factory lambdas of the grade 3–4 math templates add1000 to divmulti (tags 0–7). */
public final class ExtraProblemFactory implements ProblemTemplate.Maker {
    /**
     * Each row holds the big unit, the small unit and their conversion factor as text, which is
     * parsed when used.
     */
    private static final String[][] UNITS = {{"米", "厘米", "100"}, {"千克", "克", "1000"}, {"时", "分", "60"}, {"元", "角", "10"}, {"千米", "米", "1000"}, {"分", "秒", "60"}};
    public final byte tag;

    public ExtraProblemFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object create(RandomSource rnd) {
        switch (tag) {
            case 0: {
                // b's upper bound of 999 − a keeps the sum at most 999; for example, a = 850
                // allows b up to 149.
                int a = r(rnd, 100, 899), b = r(rnd, 100, 999 - a);
                return fill("add1000", a + " + " + b + " = ?", a + b, a + " + " + b + " = " + (a + b), "相同数位对齐，从个位加起，满十进一");
            }
            case 1: {
                int a = r(rnd, 200, 999), b = r(rnd, 100, a - 1);
                return fill("sub1000", a + " \u2212 " + b + " = ?", a - b, a + " \u2212 " + b + " = " + (a - b), "相同数位对齐，从个位减起，不够减向前一位借一");
            }
            case 2: {
                String[] unit = UNITS[r(rnd, 0, UNITS.length - 1)];
                int n = r(rnd, 2, 9), f = Integer.parseInt(unit[2]);
                return fill("units", n + " " + unit[0] + " = ? " + unit[1], n * f, "1 " + unit[0] + " = " + f + " " + unit[1] + "，" + n + " × " + f + " = " + n * f,
                        "大单位换小单位，乘进率");
            }
            case 3: {
                // a ≤ d − 2 leaves room for b ≥ 1 with a + b ≤ d − 1, so the fraction stays
                // proper. Minus starts from a + b, so d = 7, a = 2, b = 3 gives 5/7 − 3/7 = 2/7.
                int d = r(rnd, 3, 9), a = r(rnd, 1, d - 2), b = r(rnd, 1, d - 1 - a);
                boolean plus = r(rnd, 0, 1) == 0;
                int hi = plus ? a : a + b, s = plus ? a + b : a;
                String answer = fractionString(s, d);
                return fill("fracsame", "\\frac{" + hi + "}{" + d + "}" + (plus ? " + " : " \u2212 ") + "\\frac{" + b + "}{" + d + "} = ?", answer,
                        "分母不变，分子" + (plus ? "相加" : "相减") + "：" + s + "/" + d, "同分母分数相加减，分母不变，分子相加减");
            }
            case 4: {
                int a = r(rnd, 101, 999), b = r(rnd, 11, 99);
                // The worked solution splits b into ones and tens, so 123 × 45 appears as 123 × 5
                // + 123 × 40.
                return fill("mul3x2", a + " × " + b + " = ?", a * b, a + " × " + b % 10 + " + " + a + " × " + b / 10 * 10 + " = " + a * b, "先用个位去乘，再用十位去乘，最后相加");
            }
            case 5: {
                int a = r(rnd, 10, 99), b = r(rnd, 2, 20), c = r(rnd, 2, 9), form = r(rnd, 0, 2);
                if (form == 0) {
                    return fill("order", a + " + " + b + " × " + c + " = ?", a + b * c, "先乘：" + b + " × " + c + " = " + b * c + "，再加：" + (a + b * c), "先乘除，后加减");
                }
                if (form == 1) {
                    return fill("order", "(" + a + " + " + b + ") × " + c + " = ?", (a + b) * c, "先算括号：" + (a + b) + "，再乘：" + (a + b) * c, "有括号先算括号里的");
                }
                // Form 2 builds the dividend as c × q, so the division is exact, and top > q keeps
                // the result positive.
                int q = r(rnd, 2, 9), top = r(rnd, q + 1, 99);
                return fill("order", top + " \u2212 " + c * q + " ÷ " + c + " = ?", top - q, "先除：" + c * q + " ÷ " + c + " = " + q + "，再减：" + (top - q), "先乘除，后加减");
            }
            case 6: {
                int a = r(rnd, 11, 999), b = r(rnd, 11, 999);
                // Subtraction happens only when a ≥ b, so the result is never negative; for
                // example, a = 125 and b = 37 give (125 − 37) / 10 = 8.8 before formatting.
                boolean plus = r(rnd, 0, 1) == 0 || a < b;
                String s = formatDecimal((plus ? a + b : a - b) / 10.0);
                return fill("decadd", formatDecimal(a / 10.0) + (plus ? " + " : " \u2212 ") + formatDecimal(b / 10.0) + " = ?", s, "小数点对齐再计算：" + s, "小数加减，小数点要对齐");
            }
            default: {
                int d = r(rnd, 11, 49), q = r(rnd, 2, 30);
                // The dividend is built as d × q, so the quotient q comes out exact.
                return fill("divmulti", d * q + " ÷ " + d + " = ?", q, d + " × " + q + " = " + d * q, "把除数看成整十数来试商，再调整");
            }
        }
    }
}
