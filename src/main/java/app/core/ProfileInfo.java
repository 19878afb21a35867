/*
 * An abstract child-profile type that passes its field array to GradeInfo.
 */
package app.core;

/** com.zalsavo.tv.core.ChildProfile under another name. */
public abstract class ProfileInfo extends GradeInfo {
    protected ProfileInfo(Object[] fields) {
        super(fields);
    }
}
