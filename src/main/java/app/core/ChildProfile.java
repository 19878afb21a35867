/*
 * A Profile whose fields go to the base class as a positional array. The convenience constructor
 * copies subjects into a LinkedHashSet, which drops duplicates and keeps the order in which
 * subjects first appear.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;

/** com.zalsavo.tv.core.ChildProfile under the name its objects are made with. */
public final class ChildProfile extends Profile {
    public ChildProfile(Object[] fields) {
        super(fields);
    }

    public ChildProfile(String nickname, int grade, Collection subjects, int percent, String note) {
        super(new Object[] {nickname, grade, new LinkedHashSet<String>(subjects), percent, note});
    }
}
