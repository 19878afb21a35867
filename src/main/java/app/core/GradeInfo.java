package app.core;

/** com.zalsavo.tv.core.ChildProfile under another name. */
public abstract class GradeInfo extends com.zalsavo.tv.core.ChildProfile {
    protected GradeInfo(Object[] fields) {
        super(fields);
    }
}
