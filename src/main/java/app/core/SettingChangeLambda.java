/*
 * One function object per settings row, chosen by kind. Storing kinds copy a model's fields, swap
 * one index and set a new object. Label kinds return text instead. Writes lock the preference
 * entry, so concurrent read-modify-write cycles do not drop each other's changes.
 */
package app.core;

import com.zalsavo.tv.core.UninstallDefense;

/**
 * The more-settings page's guard and profile rows: kinds 0-2, 4, 5, 7-11 and 13 store a new value, kinds 3, 6 and 12
 * label a slider value.
 */
public final class SettingChangeLambda implements Function1 {
    public final byte kind;

    public SettingChangeLambda(byte kind) {
        this.kind = kind;
    }

    /** The fields of model with field index replaced by value. */
    static Object[] with(DataModel model, int index, Object value) {
        // index must be below the model's field count; otherwise the assignment throws
        // ArrayIndexOutOfBoundsException.
        Object[] fields = model.fields();
        fields[index] = value;
        return fields;
    }

    /** Stores field index of the settings as value. */
    static StartupFlags settings(int index, Object value) {
        PreferenceEntry entry = AppContext.store().settings;
        // Locking the entry makes read, copy and set one step for other writers that lock the same
        // entry.
        synchronized (entry) {
            StartupFlags next = new StartupFlags(with((ControlSettings) entry.getValue(), index, value));
            entry.set(next);
            return next;
        }
    }

    /** Stores field index of the child's profile as value. */
    static void profile(int index, Object value) {
        PreferenceEntry entry = AppContext.store().profile;
        synchronized (entry) {
            entry.set(new ChildProfile(with((ChildProfile) entry.getValue(), index, value)));
        }
    }

    static ControlSettings current() {
        return (ControlSettings) AppContext.store().settings.getValue();
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                settings(0, value);
                AppContext.scheduler().refresh();
                break;
            case 1:
                settings(1, value);
                break;
            case 2:
            case 4:
            case 5:
                // Kinds 2, 4 and 5 write fields 0, 1 and 2 of the uninstall lock. The rebuilt lock
                // is then stored as settings field 8.
                settings(8, new UninstallDefense(with(current().uninstallLock, kind == 2 ? 0 : kind == 4 ? 1 : 2, value)));
                break;
            case 3:
                // Label kinds return text rather than Unit; for example, kind 6 turns 3 into "3
                // 次".
                return Grades.nameOf((Integer) value);
            case 6:
                return value + " 次";
            case 7:
            case 8:
            case 9:
            case 10:
                // Kinds 7 to 10 map to safety fields 0 to 3 by subtracting 7. The stored result's
                // safety is applied to the device at once.
                Guard.applyRestrictions(AppContext.context(), settings(9, new SafetyFlags(with(current().safety, kind - 7, value))).safety);
                break;
            case 11:
                profile(3, value);
                break;
            case 12:
                return value + "%";
            // Kind 13, and any other unlisted kind, writes settings field 2.
            default:
                settings(2, value);
                break;
        }
        return Unit.INSTANCE;
    }
}
