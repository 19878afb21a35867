/*
 * Applies one edit from the rules or apps pages, chosen by kind. Most branches read the current
 * rules from the store and change fields by index, either through SettingChangeLambda.with or from
 * a preset. They normalize the result through UsageSettings and write it back while holding the
 * entry's lock. Then they ask the reminders to reschedule. Schedule edits go through
 * ComposeHelpersKt.updateSchedule instead, and kind 7 writes nothing.
 */
package app.core;

import com.zalsavo.tv.rules.Rules;
import com.zalsavo.tv.rules.Rules$Companion;
import java.util.HashMap;
import java.util.Map;

/**
 * The rules and apps pages' changes: 0/1 the school-day/weekend minutes (into SettingAction 28 and its default kind),
 * 2 a preset (the apps' policies and the holidays kept), 3/4/5 the off-time's start, end and switch, 6 the policy of
 * the app named by target; 7 labels a minute of the day.
 */
public final class RuleChange implements Function1 {
    /**
     * The key into the app policies, read only by kind 6.
     */
    public final Object target;
    public final byte kind;

    public RuleChange(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    static Rules rules() {
        return (Rules) AppContext.store().rules.getValue();
    }

    /** Stores field index of the rules as value, normalized, and lets the guard know. */
    static void store(int index, Object value) {
        PreferenceEntry entry = AppContext.store().rules;
        // The read and the write happen under one lock on the entry, so two edits that both lock
        // it cannot drop each other's change.
        synchronized (entry) {
            entry.set(new UsageSettings(SettingChangeLambda.with(rules(), index, value)).normalized());
        }
        // This runs after the lock is released, once the new rules are stored.
        AppServices.reminders().reschedule();
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 1: {
                Choice day = kind == 0 ? rules().schoolDay : rules().weekend;
                // The new minutes keep that day's current windows. Kind 0 goes to action 28 with
                // schoolDay and kind 1 to action 29 with weekend, and the action's result is
                // returned.
                return new SettingAction(kind == 0 ? (byte) 28 : (byte) 29).invoke(new Choice((Integer) value, day.windows));
            }
            case 2: {
                Object[] fields = Rules$Companion.forPreset((Preset) value).fields();
                PreferenceEntry entry = AppContext.store().rules;
                synchronized (entry) {
                    // Fields 14 and 15 of the preset are overwritten with the current values, so
                    // the apps' policies and the holidays survive a preset change.
                    fields[14] = rules().appPolicies;
                    fields[15] = rules().holidays;
                    entry.set(new UsageSettings(fields).normalized());
                }
                AppServices.reminders().reschedule();
                break;
            }
            case 3:
            case 4:
            case 5: {
                // Maps kinds 3, 4 and 5 to schedule fields 0, 1 and 3; field 2 is never set here.
                int index = kind == 3 ? 0 : kind == 4 ? 1 : 3;
                ComposeHelpersKt.updateSchedule((Lambda1) schedule -> new ScheduleConfig(SettingChangeLambda.with((ScheduleConfig) schedule, index, value)));
                break;
            }
            case 6: {
                // The map is copied so the stored rules' map is not changed in place, and put
                // replaces any earlier policy for target.
                Map policies = new HashMap(rules().appPolicies);
                policies.put(target, value);
                store(14, policies);
                break;
            }
            default:
                // Any kind outside 0–6 lands here and returns the converted window without storing
                // anything.
                return com.zalsavo.tv.rules.TimeWindow$Companion.fromValue((Integer) value);
        }
        return Unit.INSTANCE;
    }
}
