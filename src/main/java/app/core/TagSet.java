/*
 * Exposes the profile's subjects as tags and adds a copy that rebuilds a ChildProfile from the
 * merged field array.
 */
package app.core;

import java.util.Set;

/** com.zalsavo.tv.core.ChildProfile under the name the subject toggle (PaintAction kind 3) uses: tags are the subjects. */
public abstract class TagSet extends ProfileInfo {
    /**
     * The initializer runs after super(fields), so tags refers to whatever subjects holds once the
     * superclass constructor has finished.
     */
    public final Set tags = subjects;

    protected TagSet(Object[] fields) {
        super(fields);
    }

    /** copy$default: a set bit of mask keeps that field. */
    public static ChildProfile copy$default(TagSet profile, String nickname, int grade, Set tags, int percent, int mask) {
        // Merging starts at field 0 with nickname, grade, tags and percent in that order.
        return new ChildProfile(DataModel.merge(profile.fields(), mask, 0, nickname, grade, tags, percent));
    }
}
