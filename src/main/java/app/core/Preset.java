/*
 * Each preset holds the daily screen-time limits in minutes for school days and for weekends, and
 * the rest interval. ENTRIES wraps values(), so it lists the presets in declaration order.
 */
package app.core;

/** The starting rule sets offered in the wizard and to the phone (Rules$Companion.forPreset). */
public enum Preset implements Strategy {
    RELAXED("宽松", "上学日 90 分钟，周末 180 分钟，每 45 分钟休息一次", 90, 180, 45),
    BALANCED("均衡", "上学日 60 分钟，周末 120 分钟，每 30 分钟休息一次", 60, 120, 30),
    STRICT("严格", "上学日 30 分钟，周末 90 分钟，每 20 分钟休息一次", 30, 90, 20);

    public static final EntryList ENTRIES = new EntryList(values());
    public final String title;
    public final String summary;
    public final int schoolDayMinutes;
    public final int weekendMinutes;
    /**
     * The rest interval is in minutes too: BALANCED rests every 30 minutes against a 60-minute
     * school-day limit.
     */
    public final int restEvery;

    Preset(String title, String summary, int schoolDayMinutes, int weekendMinutes, int restEvery) {
        this.title = title;
        this.summary = summary;
        this.schoolDayMinutes = schoolDayMinutes;
        this.weekendMinutes = weekendMinutes;
        this.restEvery = restEvery;
    }
}
