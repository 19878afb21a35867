/*
 * Immutable snapshot of the child's profile, built from a five-element array in the order
 * nickname, grade, subjects, percent, note. fields() returns the same five for storing, while
 * selected and questionCount are extra names for subjects and percent.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;
import java.util.Collections;
import java.util.Set;

/**
 * The child's profile (pref "profile"): nickname, grade, subjects and the share of generated
 * mental-math questions in percent.
 */
public abstract class ChildProfile extends DataModel {
    public static final Object[] DEFAULTS = {"小鹿", 3, Collections.emptySet(), 50, ""};
    public static final ChildProfile$Companion Companion = new ChildProfile$Companion();
    public final String nickname;
    public final int grade;
    public final Set<String> subjects;
    public final int percent;
    public final String note;
    /** subjects */
    public final Set<String> selected;
    /** percent */
    public final int questionCount;

    protected ChildProfile(Object[] f) {
        nickname = (String) f[0];
        grade = ((Number) f[1]).intValue();
        // Unchecked cast: the element type is not checked here, so a non-String element fails only
        // where it is later read.
        subjects = (Set<String>) f[2];
        percent = ((Number) f[3]).intValue();
        note = (String) f[4];
        selected = subjects;
        questionCount = percent;
    }

    @Override
    public final Object[] fields() {
        return new Object[] {nickname, grade, subjects, percent, note};
    }
}
