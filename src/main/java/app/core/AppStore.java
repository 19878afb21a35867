/*
 * Gives the entries of one AppPreferences several public names each. The aliases are the same
 * PreferenceEntry objects, so a value written through one name is read back through all of them.
 */
package app.core;

/**
 * The settings store as the screens and the web API name its entries: the same entry objects under
 * other names, plus the failed PIN attempts.
 */
public final class AppStore {
    public final AppPreferences preferences;
    public final PreferenceEntry profile;
    public final PreferenceEntry childProfile;
    public final PreferenceEntry grade;
    public final PreferenceEntry settings;
    public final PreferenceEntry deviceSettings;
    public final PreferenceEntry startupFlags;
    public final PreferenceEntry guardEnabled;
    public final PreferenceEntry rules;
    public final PreferenceEntry limits;
    public final PreferenceEntry store;
    public final PreferenceEntry usage;
    public final PreferenceEntry birthdays;
    public final PreferenceEntry pairingInfo;
    public final PreferenceEntry sessions;
    public final PreferenceEntry bootState;
    public final PreferenceEntry pinHolder;
    public final PreferenceEntry passwordStore;
    public final PreferenceEntry recoveryHolder;
    public final PreferenceEntry safeModeHolder;
    /** Failed PIN attempts by where they came from. */
    public final PreferenceEntry failedAttempts;

    public AppStore(AppPreferences preferences) {
        this.preferences = preferences;
        // A chained assignment: all three names refer to preferences.profile, and the two lines
        // below follow the same pattern.
        profile = childProfile = grade = preferences.profile;
        settings = deviceSettings = startupFlags = preferences.settings;
        guardEnabled = preferences.setupDone;
        rules = limits = store = preferences.rules;
        usage = preferences.usage;
        birthdays = preferences.family;
        pairingInfo = sessions = preferences.phoneTokens;
        bootState = preferences.bootId;
        pinHolder = passwordStore = preferences.parent;
        recoveryHolder = preferences.recovery;
        safeModeHolder = preferences.crash;
        // The only entry created here rather than taken from AppPreferences. It maps a source
        // string to an int count under the key pin_failures. Each AppStore builds its own entry
        // object; AppContext keeps one AppStore for each set of preferences.
        failedAttempts = new PreferenceEntry(preferences, "pin_failures", new MapCodec(StringSerializer.INSTANCE, IntSerializer.INSTANCE, (byte) 1), new PrefCodec((byte) 14));
    }
}
