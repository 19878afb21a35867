/*
 * An abstract child-profile type that passes its field array to TagSet.
 */
package app.core;

/** com.zalsavo.tv.core.ChildProfile under another name. */
public abstract class Profile extends TagSet {
    protected Profile(Object[] fields) {
        super(fields);
    }
}
