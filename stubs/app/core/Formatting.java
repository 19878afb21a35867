// Stand-in for a grab-bag of renamed library members (kotlin stdlib string templates, Compose, ...); each owner adds its members.
package app.core;

public final class Formatting {

    public static String prefixSign(String sign, int n) {
        return StringFunctions.concat(sign, n);
    }

    public static String formatTerm(int n, String sign, String variable) {
        return StringFunctions.concat(sign, n, variable);
    }
}
