/*
 * Builds rules records either from a field array or from named values merged over the rules
 * defaults.
 */
package app.core;

/** com.zalsavo.tv.rules.Rules under the name its objects are made with. */
public final class UsageSettings extends LimitConfig {
    public UsageSettings(Object[] fields) {
        super(fields);
    }

    /** The defaults constructor as the code calls it. */
    public UsageSettings(Object schoolDay, Object weekend, int maxEarnMinutes, int minutesPerQuiz, int restEvery, int mask) {
        // mask | 4 makes slot 2, passed here as null, keep its default, so this constructor never
        // sets that field.
        super(merge(com.zalsavo.tv.rules.Rules.DEFAULTS, mask | 4, 0, schoolDay, weekend, null, maxEarnMinutes, minutesPerQuiz, restEvery));
    }
}
