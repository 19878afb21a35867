/*
 * Adds nothing to AdventureState; the constructor hands the decoded field array to the superclass.
 */
package app.core;

/** com.zalsavo.tv.core.AdventureState under the name its objects are made with. */
public final class Adventure extends com.zalsavo.tv.core.AdventureState {
    public Adventure(Object[] fields) {
        super(fields);
    }
}
