// Stand-in for androidx.compose.runtime.MutableState (renamed): a State whose writes recompose the readers.
package app.core;

public interface MutableState extends State {
    void setValue(Object value);
}
