// Stand-in for a grab-bag of renamed library members (kotlin stdlib string templates, Compose, ...); each owner adds its members.
package app.core;

public final class TextFormat {

    public static String wrap(long n, String prefix, String suffix) {
        return StringFunctions.concat(prefix, n, suffix);
    }
}
