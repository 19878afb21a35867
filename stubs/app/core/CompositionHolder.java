// Stand-in for TextPreparedSelectionState (renamed): the remembered horizontal position of vertical moves.
package app.core;

public final class CompositionHolder {
    public Object current;
}
