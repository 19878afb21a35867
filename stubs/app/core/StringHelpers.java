// Stand-in for kotlin.text.StringsKt under a renamed name; alias of StringFunctions (take/takeChars take the count first).
package app.core;

public final class StringHelpers extends StringFunctions {
    public static String take(int n, String s) {
        return take(s, n);
    }

    public static String takeChars(int n, String s) {
        return take(s, n);
    }

    public static CharSequence truncate(CharSequence s, int n) {
        return take(s, n);
    }
}
