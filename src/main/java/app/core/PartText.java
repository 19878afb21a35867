/*
 * Splits formula-bearing text into text, image and token parts with one regex, then reads the
 * parts back as plain text. parse drives the work: describe renders each token, plain joins all
 * the parts, and group calls plain again on arguments. That recursion means tokens nested inside
 * an argument are read out too. Braces never nest: an argument holding braces stops the match at
 * the command name.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Question text as parts and as plain text: "![](url)" is an image, "\frac{1}{2}", "\sqrt{2}", "x^{2}", "\log_{2}"
 * and the like are formula tokens; the plain text reads them as 1/2, √2, x², log₂.
 */
public final class PartText {
    public static final TextStyleConfig DEFAULT_STYLE;
    /**
     * Group 1 is an image URL with no spaces or ')'. Group 2 is a command name, and group 3 holds
     * zero or more brace arguments after it. Groups 4 and 5 are '^' or '_' and its single braced
     * argument. A command with no braces after it still matches, with no arguments.
     */
    private static final Pattern PART = Pattern.compile("!\\[[^\\]]*\\]\\(([^)\\s]+)\\)|\\\\([a-zA-Z]+)((?:\\{[^{}]*\\})*)|([\\^_])\\{([^{}]*)\\}");
    private static final Pattern ARG = Pattern.compile("\\{([^{}]*)\\}");

    static {
        Map symbols = new HashMap();
        // The array is name, replacement, name, replacement, and so on. Empty replacements drop
        // \left and \right. Names mapped to themselves, such as sin, lose only the backslash.
        String[] pairs = {"times", "×", "div", "÷", "cdot", "·", "pm", "±", "pi", "π", "le", "≤", "leq", "≤", "ge", "≥", "geq", "≥", "ne", "≠", "approx", "≈",
                "circ", "°", "angle", "∠", "triangle", "△", "perp", "⊥", "parallel", "∥", "infty", "∞", "alpha", "α", "beta", "β", "theta", "θ", "because", "∵",
                "therefore", "∴", "log", "log", "lg", "lg", "ln", "ln", "sin", "sin", "cos", "cos", "tan", "tan", "left", "", "right", "", "quad", " "};
        for (int i = 0; i < pairs.length; i += 2) {
            symbols.put(pairs[i], pairs[i + 1]);
        }
        // Each digit string is indexed by digit value, so position 2 holds the 2 glyph.
        DEFAULT_STYLE = new TextStyleConfig(symbols, "⁰¹²³⁴⁵⁶⁷⁸⁹", "₀₁₂₃₄₅₆₇₈₉");
    }

    private PartText() {
    }

    public static List parse(String text) {
        List parts = new ArrayList();
        Matcher m = PART.matcher(text);
        int at = 0;
        while (m.find()) {
            // Text between matches becomes a TextPart, and empty gaps are skipped.
            if (m.start() > at) {
                parts.add(new TextPart(text.substring(at, m.start())));
            }
            if (m.group(1) != null) {
                parts.add(new ImagePart(m.group(1)));
            } else {
                List args = new ArrayList();
                // For '^' or '_' the argument is wrapped in braces again, so the same loop yields
                // a list with one item. For example, "x^{2}" gives text "x" and a token "^" with
                // the list ["2"].
                Matcher arg = ARG.matcher(m.group(2) != null ? m.group(3) : "{" + m.group(5) + "}");
                while (arg.find()) {
                    args.add(arg.group(1));
                }
                parts.add(new TokenPart(new InlineToken(m.group(2) != null ? m.group(2) : m.group(4), args)));
            }
            at = m.end();
        }
        // Keeps the text after the last match; for text with no tokens at all, this is the whole
        // string.
        if (at < text.length()) {
            parts.add(new TextPart(text.substring(at)));
        }
        return parts;
    }

    /** A token as plain text. An unknown command stays as written, its arguments after it. */
    public static String describe(InlineToken token) {
        List args = token.args;
        // Uses the first argument, or an empty string when there are no arguments.
        String a = args.isEmpty() ? "" : (String) args.get(0);
        switch (token.name) {
            case "frac":
            case "dfrac":
                // "\frac{1}{2}" gives "1/2" and "\frac{x+1}{2}" gives "(x+1)/2". With one
                // argument, "\frac{1}" gives "1/" because the empty group stays bare.
                return group(a) + "/" + group(args.size() > 1 ? (String) args.get(1) : "");
            case "sqrt":
                return "√" + group(a);
            case "^":
            case "_":
                String digits = token.name.equals("^") ? DEFAULT_STYLE.superscripts : DEFAULT_STYLE.subscripts;
                StringBuilder out = new StringBuilder();
                // Every character must be a digit: "^{12}" gives "¹²", while "^{n}" falls back to
                // "^n". An empty argument returns an empty string.
                for (char c : a.toCharArray()) {
                    if (c < '0' || c > '9') {
                        return (token.name.equals("^") ? "^" : "_") + group(a);
                    }
                    out.append(digits.charAt(c - '0'));
                }
                return out.toString();
            case "text":
            case "mathrm":
                // Returns the argument as written, without reading any tokens inside it.
                return a;
            default:
                String symbol = (String) DEFAULT_STYLE.symbols.get(token.name);
                // A listed name gives its symbol. Otherwise the result is SettingAction kind 4
                // applied to the name, followed by the raw arguments joined with no separator; for
                // example, the arguments a and b append "ab".
                return symbol != null ? symbol : new SettingAction((byte) 4).invoke(token.name) + String.join("", (List<String>) args);
        }
    }

    /** The text with its tokens read out, images as [图], and grouping braces left in plain text removed. */
    public static String plain(String text) {
        StringBuilder out = new StringBuilder();
        // SettingAction kind 2 turns each part that is not text into a string.
        Function1 summary = new SettingAction((byte) 2);
        for (Object part : parse(text)) {
            out.append(part instanceof TextPart ? unbrace(((TextPart) part).text) : (String) summary.invoke(part));
        }
        return out.toString();
    }

    private static String unbrace(String text) {
        Matcher m = ARG.matcher(text);
        StringBuffer out = new StringBuffer();
        Function1 inner = new SettingAction((byte) 5);
        while (m.find()) {
            // quoteReplacement stops '$' or '\' in the result from being read as group references.
            // Each brace pair with no nested braces is replaced by SettingAction kind 5's result
            // for that match.
            m.appendReplacement(out, Matcher.quoteReplacement((String) inner.invoke(new RegexMatch(m.toMatchResult()))));
        }
        return m.appendTail(out).toString();
    }

    /** An argument as it reads after / or √: in brackets when it is more than a number or a letter. */
    private static String group(String s) {
        String p = plain(s);
        // Digits, letters and dots (including an empty string), or a number with an optional minus
        // sign, stay bare; anything else is put in brackets. For example, "-3" stays as it is, and
        // "x+1" becomes "(x+1)".
        return p.matches("[0-9A-Za-z.]*|[−-]?[0-9.]+") ? p : "(" + p + ")";
    }
}
