// Stand-in for a grab-bag of renamed library members (kotlin stdlib string templates, Compose, ...); each owner adds its members.
package app.core;

public final class Texts {

    public static String surround(int n, String prefix, String suffix) {
        return StringFunctions.concat(prefix, n, suffix);
    }

    public static String suffix(int n, String suffix) {
        return StringFunctions.concat(n, suffix);
    }
}
