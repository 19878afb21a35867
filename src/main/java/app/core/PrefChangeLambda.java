/*
 * Applies one choice from the settings page, picked by kind, either to the stored child profile or
 * to the general settings.
 */
package app.core;

/**
 * The more-settings page's choices: 25 the grade (the subjects reset to the grade's recommended ones), 26 the device
 * kind, 27 the animation mode, 28 resuming playback after an unlock, 29 the phone management service (its server started
 * or stopped at once).
 */
public final class PrefChangeLambda implements Function1 {
    public final byte kind;

    public PrefChangeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 25) {
            PreferenceEntry entry = AppContext.store().profile;
            // Locks the same entry whose setValue is synchronized, so this read and rebuild cannot
            // interleave with other synchronized writes to it; nickname, percent and note are
            // kept.
            synchronized (entry) {
                ChildProfile profile = (ChildProfile) entry.getValue();
                entry.set(new ChildProfile(profile.nickname, (Integer) value, Subjects.defaultsForGrade((Integer) value), profile.percent, profile.note));
            }
        } else {
            // Maps kind 26 to setting 6, 27 to 3 and 28 to 4; every other kind, 29 included, maps
            // to 5.
            SettingChangeLambda.settings(kind == 26 ? 6 : kind == 27 ? 3 : kind == 28 ? 4 : 5, value);
            // For the phone service, the setting is written first and RequestRouter.sync is called
            // afterwards.
            if (kind == 29) RequestRouter.sync(AppContext.context());
        }
        return Unit.INSTANCE;
    }
}
