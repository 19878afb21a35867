/*
 * Lazily creates the app-wide services and caches them in static fields, all tied to the App held
 * in app. Preferences come first; the store and the clock depend on them, and the event log and
 * the parent session stand alongside. check() drops every cached service except the parent session
 * when app changes; the parent session is instead rebuilt by comparing its own app field. The
 * learning accessors build a new wrapper over QuizDatabase.get() on every call. The many alias
 * methods return the very same objects as the methods they call.
 */
package app.core;

import com.zalsavo.tv.App;
import java.time.Instant;
import java.time.ZoneId;

/** The app's service locator. The services are made on first use for the current app. */
public class AppContext {
    public static App app;
    /**
     * Created once at class load on the background dispatcher, and not reset when app changes.
     */
    public static final TaskScope appScope = Scopes.create(Dispatch.background);
    private static App servicesFor;
    private static AppPreferences preferences;
    private static AppStore store;
    private static EventLog telemetry;
    private static TimeTamperMonitor clock;

    protected AppContext() {
    }

    private static final AppContext INSTANCE = new AppContext();
    /** When the parent PIN was last verified; 0 while the parent centre is locked. */
    public long timestamp;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    /** Drops the services of an earlier app (a new Application, as in tests). */
    private static void check() {
        // Compares by identity, so the cache is kept only while the same App object is current.
        // Any change clears all four services together.
        if (servicesFor != app) {
            servicesFor = app;
            preferences = null;
            store = null;
            telemetry = null;
            clock = null;
        }
    }

    public static App context() {
        return app;
    }

    public static App application() {
        return app;
    }

    /**
     * synchronized on the class, so two threads cannot build two AppPreferences. The lock is
     * reentrant, so store() and clock() can call this while they already hold it.
     */
    public static synchronized AppPreferences preferences() {
        check();
        if (preferences == null) {
            preferences = new AppPreferences(app);
        }
        return preferences;
    }

    public static synchronized AppStore store() {
        // Calling preferences() first runs check(), so a store left over from an earlier app is
        // cleared before the null test below.
        AppPreferences current = preferences();
        if (store == null) {
            store = new AppStore(current);
        }
        return store;
    }

    public static AppStore settings() {
        return store();
    }

    public static AppStore stateHolders() {
        return store();
    }

    public static synchronized EventLog telemetry() {
        check();
        if (telemetry == null) {
            telemetry = new EventLog(app);
        }
        return telemetry;
    }

    public static EventLog logger() {
        return telemetry();
    }

    public static EventLog eventLog() {
        return telemetry();
    }

    public static synchronized TimeTamperMonitor clock() {
        AppPreferences current = preferences();
        if (clock == null) {
            // Built from the same preferences and the cached event log, so the three services
            // always belong to the same app.
            clock = new TimeTamperMonitor(app, current, telemetry());
        }
        return clock;
    }

    public static TimeTamperMonitor timeSource() {
        return clock();
    }

    /** A time as "MM-dd HH:mm" in the device's zone. */
    public static String formatTime(long millis) {
        return TimeTamperMonitor.DATE_FORMAT.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    private static ParentSession guard;

    /** The guard: one object, the engine, the parent centre's session and the scheduler; a new app gets a new one. */
    public static synchronized ParentSession parentSession() {
        // check() never clears guard, so it is compared against app here. A null guard, or one
        // made for another app, is replaced.
        if (guard == null || guard.app != app) {
            guard = new ParentSession(app);
        }
        return guard;
    }

    public static GuardController guardController() {
        return parentSession();
    }

    public static GuardController scheduler() {
        return parentSession();
    }

    public static GuardController reminders() {
        return parentSession();
    }

    public static GuardController worker() {
        return parentSession();
    }

    public static GuardController guardService() {
        return parentSession();
    }

    public static UsageStats usageStats() {
        return parentSession().usage;
    }

    // Learning: the question bank, mistake book and statistics over zalsavo.db, the stores a quiz writes to,
    // the adventure's progress and the quiz config of the current profile.
    public static final QuizConfig.Current quizConfig = new QuizConfig.Current();

    public static QuestionBank questionBank() {
        // Makes a new QuestionBank on each call; only the database returned by QuizDatabase.get()
        // is shared.
        return new QuestionBank(QuizDatabase.get());
    }

    public static QuestionBank questions() {
        return questionBank();
    }

    public static MistakeBook mistakeBook() {
        return new MistakeBook(QuizDatabase.get());
    }

    public static MistakeBook reviews() {
        return mistakeBook();
    }

    public static StatsStore statistics() {
        return new StatsStore(QuizDatabase.get());
    }

    public static AppStore learning() {
        return store();
    }

    public static com.zalsavo.tv.core.AdventureState progress() {
        // Reads the adventure entry's current value on each call; the cast assumes it holds an
        // AdventureState.
        return (com.zalsavo.tv.core.AdventureState) preferences().adventure.getValue();
    }
}
