// Stand-in for androidx.compose.runtime's mutableStateOf under the obfuscated holder sw; alias of StateFactory.
package app.core;

public final class sw {
    public static MutableStateValue B(Object value) { return StateFactory.mutableStateOf(value); }
}
