/*
 * Validates whether a string can be read as a float literal, without converting it. It trims chars
 * at or below space at both ends and allows one sign. It then accepts decimal digits with an
 * optional fraction, hex "0x" digits, NaN or Infinity. Decimal forms take an optional 'e' exponent
 * and an optional trailing 'f' or 'd'. Hex forms must end with a 'p' exponent.
 */
package app.core;

public abstract class NumberParser extends StringFunctions {
    // Checks whether the string is a valid floating-point literal (decimal, hex with 'p' exponent, NaN or Infinity).
    public static final boolean isFloatString(String s) {
        int end = s.length() - 1;
        int pos = 0;
        // The loop only steps over leading whitespace. Once a non-space char is found, the body
        // always returns, so an empty or all-space string falls through to false.
        while (pos <= end) {
            if (s.charAt(pos) <= ' ') {
                pos++;
                continue;
            }
            for (; end > pos && s.charAt(end) <= ' '; end--) {}
            if (s.charAt(pos) == '+' || s.charAt(pos) == '-') {
                pos++;
            }
            // A lone sign, such as "-", leaves nothing to parse.
            if (pos > end) {
                return false;
            }
            boolean hex;
            if (s.charAt(pos) == '0') {
                int next = pos + 1;
                // A single "0" is a complete literal.
                if (next > end) {
                    return true;
                }
                // OR-ing 0x20 lowercases an ASCII letter, so 120 matches both 'x' and 'X'.
                if ((s.charAt(next) | 0x20) == 120) {
                    pos += 2;
                    int scan;
                    for (scan = pos; scan <= end; scan++) {
                        char charAt = s.charAt(scan);
                        // Masking with 0xffff makes chars below '0' or 'a' wrap to large values,
                        // so one >= test per range rejects non-hex chars on both sides.
                        if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                            break;
                        }
                    }
                    boolean hasInteger = pos != scan;
                    if (scan <= end) {
                        boolean hasFraction;
                        if (s.charAt(scan) == '.') {
                            scan++;
                            for (pos = scan; pos <= end; pos++) {
                                char charAt = s.charAt(pos);
                                if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                    break;
                                }
                            }
                            hasFraction = scan != pos;
                        } else {
                            pos = scan;
                            hasFraction = false;
                        }
                        if (!hasInteger && !hasFraction) {
                            pos = -1;
                        }
                    } else {
                        // Hex digits that end the string leave no room for the required 'p'
                        // exponent, so "0x1" is rejected.
                        pos = -1;
                    }
                    if (pos == -1 || pos > end) {
                        return false;
                    }
                    hex = true;
                } else {
                    hex = false;
                }
            } else {
                hex = false;
            }
            if (!hex) {
                int scan;
                // Decimal path, also taken for "0" followed by anything but x, as in "0.5".
                for (scan = pos; scan <= end && (s.charAt(scan) - 48 & 0xffff) < 10; scan++) {}
                boolean hasInteger = pos != scan;
                // All remaining chars were digits, for example "42", so pos passes end and the
                // string is accepted below.
                if (scan > end) {
                    pos = scan;
                } else {
                    boolean hasFraction;
                    if (s.charAt(scan) == '.') {
                        scan++;
                        for (pos = scan; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                        hasFraction = scan != pos;
                    } else {
                        pos = scan;
                        hasFraction = false;
                    }
                    // Without integer or fraction digits, only the exact words NaN (three chars)
                    // or Infinity (eight chars) can fill the rest of the string; "." alone gives
                    // -1.
                    if (!hasInteger && !hasFraction) {
                        String special;
                        if (end == pos + 2) {
                            special = "NaN";
                        } else if (end == pos + 7) {
                            special = "Infinity";
                        } else {
                            special = null;
                        }
                        if (special != null && TextUtil.indexOf(s, special, pos, false) == pos) {
                            pos = end + 1;
                        } else {
                            pos = -1;
                        }
                    }
                }
                if (pos == -1) {
                    return false;
                }
                // A literal such as "1." or ".5" ends here and is accepted.
                if (pos > end) {
                    return true;
                }
            }
            int next = pos + 1;
            int marker = s.charAt(pos) | 0x20;
            // 112 is 'p' and 101 is 'e'. Any other char is accepted only as a final 'f' or 'd' on
            // a decimal, so "1.5f" passes and "1.5x" fails.
            if (marker != (hex ? 112 : 101)) {
                return !hex && (marker == 102 || marker == 100) && next > end;
            }
            if (next > end) {
                return false;
            }
            // After a sign at least one more char is required, so "1e+" fails.
            if (s.charAt(next) == '+' || s.charAt(next) == '-') {
                next = pos + 2;
                if (next > end) {
                    return false;
                }
            }
            int exponentStart = next;
            while (next <= end) {
                if ((s.charAt(next) - 48 & 0xffff) < 10) {
                    next++;
                    continue;
                }
                // A trailing 'f' or 'd' needs at least one exponent digit before it: "1e5f"
                // passes, "1ef" fails.
                if (next == end && next > exponentStart) {
                    int suffix = s.charAt(next) | 0x20;
                    return suffix == 102 || suffix == 100;
                }
                return false;
            }
            // The loop runs at least once, because the exponent start is within the string, so
            // reaching here means one or more exponent digits: "0x1.8p3" passes.
            return true;
        }
        return false;
    }
}
