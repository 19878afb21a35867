// Stand-in for androidx.compose.runtime.MutableIntState under its obfuscated name f91 (h() is getIntValue).
package app.core;

public interface f91 extends MutableState {
    int getIntValue();

    default int h() { return getIntValue(); }
}
