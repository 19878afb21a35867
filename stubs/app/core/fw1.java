// Stand-in for kotlin.text.StringsKt under a renamed name; alias of StringFunctions (D0 = substringBefore, f0 = chunked).
package app.core;

public final class fw1 extends StringFunctions {
    public static String D0(String s, String delimiter) {
        return substringBefore(s, delimiter);
    }

    public static java.util.List f0(String s, int size) {
        return chunked(s, size);
    }
}
