/*
 * An abstract subclass that passes its field array straight to its superclass.
 */
package app.core;

/** com.zalsavo.tv.core.ParentAuth under another name. */
public abstract class Parent extends com.zalsavo.tv.core.ParentAuth {
    protected Parent(Object[] fields) {
        super(fields);
    }
}
