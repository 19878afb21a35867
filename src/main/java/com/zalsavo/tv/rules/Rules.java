/*
 * Immutable watching rules from a sixteen-element array, returned by fields() in the same order.
 * copy builds a changed UsageSettings from existing rules. normalized returns a copy with both day
 * plans normalized and every integer setting clamped into range.
 */
package com.zalsavo.tv.rules;

import app.core.Choice;
import app.core.DataModel;
import app.core.UsageSettings;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The watching rules (pref "rules"): the school-day and weekend plans, quiz earnings, rest breaks, learning
 * challenges, per-app policies and the dates counted as weekend (yyyy-MM-dd). Minutes of 0 mean off or no limit.
 */
public abstract class Rules extends DataModel {
    /**
     * Defaults: 60 school-day and 120 weekend minutes with no extra entries; earning on, with at
     * most 30 minutes at 10 per quiz; rest breaks off; 5 questions per quiz; 10 rest minutes; 5
     * grace minutes; no session limit; challengeEvery 0; 3 challenges per day; 2 points per
     * correct answer; no lock outside windows; and no app policies or holidays.
     */
    public static final Object[] DEFAULTS = {new Choice(60, Collections.emptyList()), new Choice(120, Collections.emptyList()), true, 30, 10, 0, 5, 10, 5, 0, 0, 3, 2, false, Collections.emptyMap(), Collections.emptyList()};
    public static final Rules$Companion Companion = new Rules$Companion();
    public final Choice schoolDay;
    public final Choice weekend;
    public final boolean earnEnabled;
    public final int maxEarnMinutes;
    public final int minutesPerQuiz;
    public final int restEvery;
    public final int questionsPerQuiz;
    public final int restMinutes;
    public final int graceMinutes;
    public final int maxSessionMinutes;
    public final int challengeEvery;
    public final int challengesPerDay;
    public final int pointsPerCorrect;
    public final boolean lockOutsideWindows;
    public final Map appPolicies;
    public final List holidays;

    protected Rules(Object[] f) {
        schoolDay = (Choice) f[0];
        weekend = (Choice) f[1];
        earnEnabled = (Boolean) f[2];
        maxEarnMinutes = ((Number) f[3]).intValue();
        minutesPerQuiz = ((Number) f[4]).intValue();
        restEvery = ((Number) f[5]).intValue();
        questionsPerQuiz = ((Number) f[6]).intValue();
        restMinutes = ((Number) f[7]).intValue();
        graceMinutes = ((Number) f[8]).intValue();
        maxSessionMinutes = ((Number) f[9]).intValue();
        challengeEvery = ((Number) f[10]).intValue();
        challengesPerDay = ((Number) f[11]).intValue();
        pointsPerCorrect = ((Number) f[12]).intValue();
        lockOutsideWindows = (Boolean) f[13];
        appPolicies = (Map) f[14];
        holidays = (List) f[15];
    }

    @Override
    public final Object[] fields() {
        return new Object[] {schoolDay, weekend, earnEnabled, maxEarnMinutes, minutesPerQuiz, restEvery, questionsPerQuiz, restMinutes, graceMinutes, maxSessionMinutes, challengeEvery, challengesPerDay, pointsPerCorrect, lockOutsideWindows, appPolicies, holidays};
    }

    public static UsageSettings copy(Rules rules, Object schoolDay, Object weekend, boolean earnEnabled, int maxEarnMinutes, int minutesPerQuiz, int restEvery, int questionsPerQuiz,
            int restMinutes, int graceMinutes, int maxSessionMinutes, int challengeEvery, int challengesPerDay, int pointsPerCorrect, boolean lockOutsideWindows,
            Object appPolicies, Object holidays, int mask) {
        // All sixteen values line up with fields 0 to 15, so 0 is the start index, and the mask
        // goes to merge unchanged.
        return new UsageSettings(merge(rules.fields(), mask, 0, schoolDay, weekend, earnEnabled, maxEarnMinutes, minutesPerQuiz, restEvery, questionsPerQuiz, restMinutes,
                graceMinutes, maxSessionMinutes, challengeEvery, challengesPerDay, pointsPerCorrect, lockOutsideWindows, appPolicies, holidays));
    }

    /** The rules with every number in range: minutes within a day, at least one question a quiz. */
    public final UsageSettings normalized() {
        Object[] f = fields();
        // Each day plan is normalized by Choice itself; the booleans at 2 and 13, and the map and
        // list at 14 and 15, pass through unchanged.
        f[0] = schoolDay.normalized();
        f[1] = weekend.normalized();
        for (int i = 3; i <= 12; i++) {
            // Indices 3 to 12 are the integer settings from maxEarnMinutes to pointsPerCorrect,
            // boxed as Integer by fields(). Each is clamped to at most 1440, the minutes in a day,
            // and at least 0, except questionsPerQuiz at 6, which must be at least 1. Example:
            // 2000 becomes 1440, -5 becomes 0, and a quiz size of 0 becomes 1.
            f[i] = Math.max(i == 6 ? 1 : 0, Math.min(1440, (Integer) f[i]));
        }
        return new UsageSettings(f);
    }
}
