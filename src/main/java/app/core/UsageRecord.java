/*
 * Immutable daily usage record kept as a fixed 15-slot field array. The array constructor casts
 * each slot, fields returns the slots in the same order, and two merge-based helpers build records
 * from defaults or from an existing record. DEFAULTS, the constructor, fields() and the
 * serializer's name list must stay index-aligned.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * Today's usage (pref "usage"): watching, granted and earned minutes, quiz and rest counters,
 * the guard's timestamps and the seconds watched per app.
 */
public final class UsageRecord extends DataModel {
    /**
     * Slot order: 0 is day, 1–8 are the int counters, 9 is resting, 10–13 are the long timestamps,
     * and 14 is the per-app map.
     */
    public static final Object[] DEFAULTS = {0L, 0, 0, 0, 0, 0, 0, 0, 0, false, 0L, 0L, 0L, 0L, Collections.emptyMap()};
    public static final ModelCompanion Companion = new ModelCompanion(() -> UsageRecordSerializer.INSTANCE);
    public final long day;
    public final int watchedSeconds;
    public final int extraMinutes;
    public final int challengeCount;
    public final int earnedMinutes;
    public final int answered;
    public final int correct;
    public final int graceCount;
    public final int restCount;
    public final boolean resting;
    public final long lastTick;
    public final long restUntil;
    public final long sessionStart;
    public final long challengeAt;
    /**
     * Maps package name to seconds watched, as the serializer's String-to-Int map codec shows.
     */
    public final Map secondsByPackage;

    public UsageRecord(Object[] f) {
        // Numeric slots go through Number, so any boxed number type in the array is accepted.
        day = ((Number) f[0]).longValue();
        watchedSeconds = ((Number) f[1]).intValue();
        extraMinutes = ((Number) f[2]).intValue();
        challengeCount = ((Number) f[3]).intValue();
        earnedMinutes = ((Number) f[4]).intValue();
        answered = ((Number) f[5]).intValue();
        correct = ((Number) f[6]).intValue();
        graceCount = ((Number) f[7]).intValue();
        restCount = ((Number) f[8]).intValue();
        // resting must be a Boolean; a null slot throws when it is unboxed here.
        resting = (Boolean) f[9];
        lastTick = ((Number) f[10]).longValue();
        restUntil = ((Number) f[11]).longValue();
        sessionStart = ((Number) f[12]).longValue();
        challengeAt = ((Number) f[13]).longValue();
        // The map is stored as given, without a copy.
        secondsByPackage = (Map) f[14];
    }

    @Override
    public final Object[] fields() {
        // Returns a fresh array on each call in constructor order; copy merges into it, so
        // reordering would break copy.
        return new Object[] {day, watchedSeconds, extraMinutes, challengeCount, earnedMinutes, answered, correct, graceCount, restCount, resting, lastTick, restUntil, sessionStart, challengeAt, secondsByPackage};
    }

    /** The defaults constructor as the code calls it. */
    public UsageRecord(long day, int watchedSeconds, int extraMinutes, long lastTick, long restUntil, long sessionStart, int mask) {
        // Two merges over DEFAULTS: the first starts at index 0 with day, watchedSeconds and
        // extraMinutes, and the second starts at index 10 with lastTick, restUntil and
        // sessionStart. The same mask applies to both.
        this(merge(merge(DEFAULTS, mask, 0, day, watchedSeconds, extraMinutes), mask, 10, lastTick, restUntil, sessionStart));
    }

    /** copy$default: the day stays. */
    public static UsageRecord copy(UsageRecord record, int watchedSeconds, int extraMinutes, int challengeCount, int earnedMinutes, int answered, int correct, int graceCount,
            int restCount, boolean resting, long lastTick, long restUntil, long sessionStart, long challengeAt, Object secondsByPackage, int mask) {
        // Merging starts at index 1, so day always comes from record, and the 14 values fill
        // indices 1 to 14 under mask.
        return new UsageRecord(merge(record.fields(), mask, 1, watchedSeconds, extraMinutes, challengeCount, earnedMinutes, answered, correct, graceCount, restCount,
                resting, lastTick, restUntil, sessionStart, challengeAt, secondsByPackage));
    }
}
