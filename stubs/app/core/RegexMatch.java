// Stand-in for kotlin.text.MatchResult (renamed): a regex match; groupValues() lists group 0..n ("" for a group that did not take part).
package app.core;

public final class RegexMatch {
    public final java.util.regex.MatchResult result;

    public RegexMatch(java.util.regex.MatchResult result) {
        this.result = result;
    }

    public MatchGroups groupValues() {
        return new MatchGroups(result);
    }
}
