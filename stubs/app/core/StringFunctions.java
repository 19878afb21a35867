// Stand-in for kotlin.text.StringsKt (renamed): the string functions the code calls. Aliases extend it.
package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class StringFunctions {
    /** A string template: the parts appended in order (the R8-outlined StringBuilder chains call this). */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!ComposeHelpersKt.isWhitespaceOrSpace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static CharSequence trim(String s) {
        int start = 0;
        int end = s.length() - 1;
        while (start <= end && ComposeHelpersKt.isWhitespaceOrSpace(s.charAt(start))) {
            start++;
        }
        while (end >= start && ComposeHelpersKt.isWhitespaceOrSpace(s.charAt(end))) {
            end--;
        }
        return s.subSequence(start, end + 1);
    }

    public static String trimStart(String s, char c) {
        int i = 0;
        while (i < s.length() && s.charAt(i) == c) {
            i++;
        }
        return s.substring(i);
    }

    public static String trimEnd(String s, char c) {
        int i = s.length();
        while (i > 0 && s.charAt(i - 1) == c) {
            i--;
        }
        return s.substring(0, i);
    }

    /** take(n): the first n characters. */
    public static String take(String s, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }

    public static CharSequence take(CharSequence s, int n) {
        // A negative n reaches subSequence and throws IndexOutOfBoundsException here, unlike
        // Kotlin's take, which rejects it first with IllegalArgumentException.
        return s.subSequence(0, Math.min(n, s.length()));
    }

    public static boolean contains(CharSequence s, String other, boolean ignoreCase) {
        return indexOf(s, other, 0, ignoreCase) >= 0;
    }

    public static int indexOf(CharSequence s, String other, int start, boolean ignoreCase) {
        for (int i = Math.max(start, 0); i <= s.length() - other.length(); i++) {
            if (s.toString().regionMatches(ignoreCase, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    public static String substringBefore(String s, String delimiter) {
        int i = s.indexOf(delimiter);
        return i == -1 ? s : s.substring(0, i);
    }

    public static String substringBeforeLast(String s, char delimiter) {
        int i = s.lastIndexOf(delimiter);
        return i == -1 ? s : s.substring(0, i);
    }

    public static String substringAfter(String s, char delimiter, String missing) {
        int i = s.indexOf(delimiter);
        return i == -1 ? missing : s.substring(i + 1);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }

    public static List chunked(CharSequence s, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        }
        ArrayList chunks = new ArrayList<>((s.length() + size - 1) / size);
        for (int i = 0; i < s.length(); i += size) {
            chunks.add(s.subSequence(i, Math.min(s.length(), i + size)).toString());
        }
        return chunks;
    }

    public static Long toLongOrNull(String s) {
        int n = s.length();
        if (n == 0) {
            return null;
        }
        int i = s.charAt(0) == '-' || s.charAt(0) == '+' ? 1 : 0;
        if (i == n) {
            return null;
        }
        boolean negative = s.charAt(0) == '-';
        long result = 0;
        for (; i < n; i++) {
            int digit = Character.digit(s.charAt(i), 10);
            if (digit < 0 || result < (Long.MIN_VALUE + digit) / 10) {
                return null;
            }
            result = result * 10 - digit;
        }
        if (!negative && result == Long.MIN_VALUE) {
            return null;
        }
        return negative ? result : -result;
    }

    public static Integer toIntOrNull(String s) {
        Long value = toLongOrNull(s);
        return value == null || value != value.intValue() ? null : value.intValue();
    }
}
