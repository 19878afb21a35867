/*
 * Subclass of PointsState that passes its field array straight to its parent.
 */
package app.core;

/** com.zalsavo.tv.core.Growth under the name its objects are made with. */
public final class PointsInfo extends PointsState {
    public PointsInfo(Object[] fields) {
        super(fields);
    }
}
