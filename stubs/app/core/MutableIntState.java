// Stand-in for androidx.compose.runtime.MutableIntState (h() is getIntValue).
package app.core;

public interface MutableIntState extends MutableState {
    int getIntValue();

    default int h() { return getIntValue(); }
}
