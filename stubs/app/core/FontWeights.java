// Stand-in for the app's emphasised FontWeight constant (renamed holder): SemiBold.
package app.core;

public final class FontWeights {
    public static final FontWeight EMPHASIZED = FontWeight.SEMI_BOLD;
}
