package app.core;

/** com.zalsavo.tv.core.Growth under another name. */
public abstract class PointsState extends GrowthState {
    protected PointsState(Object[] fields) {
        super(fields);
    }
}
