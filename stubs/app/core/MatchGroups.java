// Stand-in for kotlin.text.MatchResult.groupValues (renamed).
package app.core;

import java.util.AbstractList;

public final class MatchGroups extends AbstractList {
    public final java.util.regex.MatchResult result;

    public MatchGroups(java.util.regex.MatchResult result) {
        this.result = result;
    }

    @Override
    public int size() {
        return result.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = result.group(index);
        return group == null ? "" : group;
    }
}
