/*
 * Opens one private SharedPreferences file and wraps each stored key in a PreferenceEntry that
 * pairs the key name with a serializer for its value type and a per-entry StartupTask or PrefCodec
 * chosen by a byte. Every entry is built once in the constructor and exposed as a public final
 * field, so all callers share the same entry objects. trackerStore and points are aliases of clock
 * and growth, and reload() asks each distinct entry to read its value from the file again.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {

    public final Context context;
    public final SharedPreferences preferences;
    public final PreferenceEntry setupDone;
    public final PreferenceEntry rules;
    public final PreferenceEntry usage;
    public final PreferenceEntry clock;
    public final PreferenceEntry profile;
    public final PreferenceEntry settings;
    public final PreferenceEntry parent;
    public final PreferenceEntry growth;
    public final PreferenceEntry wish;
    public final PreferenceEntry habit;
    public final PreferenceEntry adventure;
    public final PreferenceEntry family;
    public final PreferenceEntry bootId;
    public final PreferenceEntry heartbeat;
    public final PreferenceEntry builtinVersion;
    public final PreferenceEntry phoneTokens;
    public final PreferenceEntry adbOk;
    public final PreferenceEntry recovery;
    public final PreferenceEntry crash;
    public final PreferenceEntry agreement;
    public final PreferenceEntry trackerStore;
    public final PreferenceEntry points;

    public AppPreferences(Application application) {
        Context applicationContext = application.getApplicationContext();
        this.context = applicationContext;
        // Mode 0 is Context.MODE_PRIVATE, and every entry below shares this one file, so two
        // entries given the same key name would read and write the same stored value.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("zalsavo", 0);
        this.preferences = sharedPreferences;
        this.setupDone = new PreferenceEntry(this, "setup_done", BooleanSerializer.INSTANCE, new StartupTask((byte) 25));
        this.rules = new PreferenceEntry(this, "rules", Rules.Companion.serializer(), new StartupTask((byte) 26));
        this.usage = new PreferenceEntry(this, "usage", UsageRecord.Companion.serializer(), new StartupTask((byte) 27));
        this.clock = new PreferenceEntry(this, "clock", ClockData.Companion.serializer(), new StartupTask((byte) 28));
        this.profile = new PreferenceEntry(this, "profile", Profile.Companion.serializer(), new StartupTask((byte) 29));
        // From here on the third argument is a PrefCodec whose byte counts up from 0 to 13 through
        // the remaining entries; adbOk is the one StartupTask among them.
        this.settings = new PreferenceEntry(this, "settings", StartupFlags.Companion.serializer(), new PrefCodec((byte) 0));
        this.parent = new PreferenceEntry(this, "parent", Parent.Companion.serializer(), new PrefCodec((byte) 1));
        this.growth = new PreferenceEntry(this, "growth", Growth.Companion.serializer(), new PrefCodec((byte) 2));
        this.wish = new PreferenceEntry(this, "wish", Wish.Companion.serializer(), new PrefCodec((byte) 3));
        this.habit = new PreferenceEntry(this, "habit", Habit.Companion.serializer(), new PrefCodec((byte) 4));
        this.adventure = new PreferenceEntry(this, "adventure", Adventure.Companion.serializer(), new PrefCodec((byte) 5));
        this.family = new PreferenceEntry(this, "family", Family.Companion.serializer(), new PrefCodec((byte) 6));
        this.bootId = new PreferenceEntry(this, "boot_id", StringSerializer.INSTANCE, new PrefCodec((byte) 7));
        this.heartbeat = new PreferenceEntry(this, "heartbeat", Heartbeat.Companion.serializer(), new PrefCodec((byte) 8));
        this.builtinVersion = new PreferenceEntry(this, "builtin_version", IntSerializer.INSTANCE, new PrefCodec((byte) 9));
        // phone_tokens holds a pair made of a string and a string list.
        this.phoneTokens = new PreferenceEntry(this, "phone_tokens", new PairSerializer(StringSerializer.INSTANCE, StringListSerializer.INSTANCE, (byte) 1), new PrefCodec((byte) 10));
        // adbOk is the second boolean entry and uses the same StartupTask byte 25 as setupDone, as
        // a separate instance.
        this.adbOk = new PreferenceEntry(this, "adb_ok", BooleanSerializer.INSTANCE, new StartupTask((byte) 25));
        this.recovery = new PreferenceEntry(this, "recovery", RecoveryRecord.Companion.serializer(), new PrefCodec((byte) 11));
        this.crash = new PreferenceEntry(this, "crash", CrashRecord.Companion.serializer(), new PrefCodec((byte) 12));
        this.agreement = new PreferenceEntry(this, "agreement", IntSerializer.INSTANCE, new PrefCodec((byte) 13));
        // The names TimeTamperMonitor and OnboardingAction use for clock and growth.
        this.trackerStore = this.clock;
        // Aliasing shares one entry object, so points and growth are interchangeable.
        this.points = this.growth;
    }

    /** Every entry reads its value again from the file (after a backup is restored). */
    public final void reload() {
        // The array omits trackerStore and points because they are the same objects as clock and
        // growth, which are already listed. An entry field left out of this array is not asked to
        // reread after a restore.
        for (PreferenceEntry entry : new PreferenceEntry[] {setupDone, rules, usage, clock, profile, settings, parent, growth, wish, habit, adventure, family, bootId, heartbeat, builtinVersion,
                phoneTokens, adbOk, recovery, crash, agreement}) {
            entry.reload();
        }
    }
}
