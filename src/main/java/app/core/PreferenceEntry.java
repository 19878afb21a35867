/*
 * A stored value that keeps memory and the preferences file in step. The constructor decodes the
 * saved JSON into the flow, and every write path ends in setValue, which stores the JSON before
 * publishing the value. Writes lock the entry itself, so callers can also synchronize on it around
 * a read and rebuild.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * One value of the settings store: kept as JSON under key, read at construction (the default when
 * absent or unreadable), and written on every change. state is its flow.
 */
public final class PreferenceEntry extends StateStore {
    public final AppPreferences owner;
    public final String key;
    public final Serializer serializer;
    public final Function0 defaultValue;
    /** state, under the names the screens use */
    public final StateHolder flow;
    public final StateHolder members;

    public PreferenceEntry(AppPreferences owner, String key, Serializer serializer, Function0 defaultValue) {
        // load is static and takes its inputs as arguments because it runs inside the super call,
        // before any field is set.
        super(new StateFlowImpl(load(owner.preferences, key, serializer, defaultValue)));
        this.owner = owner;
        this.key = key;
        this.serializer = serializer;
        this.defaultValue = defaultValue;
        this.flow = state;
        this.members = state;
    }

    private static Object load(SharedPreferences preferences, String key, Serializer serializer, Function0 defaultValue) {
        String json = preferences.getString(key, null);
        if (json != null) {
            try {
                // Only RuntimeException is caught, which covers decoding errors; the stored text
                // stays unchanged until the next write.
                return JsonSetup.JSON.decodeFromString(json, serializer);
            } catch (RuntimeException unreadable) {
                // A value this version cannot read gives way to the default.
            }
        }
        return defaultValue.invoke();
    }

    @Override
    public synchronized void setValue(Object value) {
        // apply() updates the shared preferences in memory at once and writes to disk in the
        // background, so a later read of the key sees the new JSON.
        owner.preferences.edit().putString(key, JsonSetup.JSON.encodeToString(serializer, value)).apply();
        state.setValue(value);
    }

    @Override
    public synchronized boolean compareAndSet(Object expect, Object update) {
        // Compares by equality, not identity, and holds the lock across both the test and the
        // write.
        if (!KotlinSupport.areEqual(getValue(), expect)) {
            return false;
        }
        setValue(update);
        return true;
    }

    @Override
    public void update(Object value) {
        setValue(value);
    }

    /** Stores transform's result for the current value. */
    public synchronized void update(Function1 transform) {
        // The transform runs while the entry's lock is held, so other synchronized writers wait
        // until it returns.
        setValue(transform.invoke(getValue()));
    }

    @Override
    public void dispatch(Function1 transform) {
        update(transform);
    }

    /** Reads the value again from the file, without writing (after a backup is restored). */
    public void reload() {
        // Sets state directly instead of going through setValue, so nothing is written back; a
        // missing or undecodable key falls back to the default.
        state.setValue(load(owner.preferences, key, serializer, defaultValue));
    }

    public void emit(Object value) {
        setValue(value);
    }

    public void save(Object value) {
        setValue(value);
    }
}
