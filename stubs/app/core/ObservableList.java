// Stand-in for androidx.compose.runtime.MutableIntState under the name ObservableList (count() is getIntValue).
package app.core;

public interface ObservableList extends MutableState {
    int getIntValue();

    default int count() { return getIntValue(); }
}
