/*
 * Reads and writes the answers, watch and review tables through QuizDatabase and shapes the
 * report's figures from them. Answer times are epoch milliseconds, compared against now minus days
 * × DAY. Watch rows are keyed by a day number, compared against today minus days. Callers must
 * therefore pass both clocks for the same moment. Every method returns a new list in the order the
 * SQL sorted it.
 */
package app.core;

import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.List;

/** The learning statistics: the answer log and the seconds watched per app and day (zalsavo.db), and the report's figures from them. */
public final class StatsStore {
    /**
     * The number of milliseconds in a day, used to turn a day count into a cutoff for answer
     * times.
     */
    static final long DAY = 86_400_000L;
    public final QuizDatabase helper;

    public StatsStore(QuizDatabase helper) {
        this.helper = helper;
    }

    /** Logs one answer; the topic is the question's knowledge point, else its subject. */
    public void log(Question q, boolean correct, boolean first, long now) {
        // Each call adds a new row. An empty knowledge point falls back to the subject, so
        // weakTopics groups such answers under their subject.
        helper.getWritableDatabase().execSQL("INSERT INTO answers(qid, subject, topic, correct, first, at) VALUES(?, ?, ?, ?, ?, ?)",
                new Object[] {q.id, q.subject, q.knowledgePoint.isEmpty() ? q.subject : q.knowledgePoint, correct ? 1 : 0, first ? 1 : 0, now});
    }

    /** Adds seconds watched in app pkg on day (the trusted clock's day number). */
    public void addWatch(long day, String pkg, int seconds) {
        // The two statements together act as an upsert. The insert is ignored when a row for the
        // same day and package already conflicts with it; otherwise it creates a row with zero
        // seconds. The update then adds the seconds to that row.
        helper.getWritableDatabase().execSQL("INSERT OR IGNORE INTO watch(day, pkg, seconds) VALUES(?, ?, 0)", new Object[] {day, pkg});
        helper.getWritableDatabase().execSQL("UPDATE watch SET seconds=seconds+? WHERE day=? AND pkg=?", new Object[] {seconds, day, pkg});
    }

    /** First answers of the last days by subject: (subject, correct, total). */
    public List subjectAccuracy(int days, long now) {
        List out = new ArrayList();
        // Only first tries count, and the cutoff is inclusive. For example, days 7 keeps answers
        // at or after now − 604800000.
        for (Object row : helper.rows("SELECT subject, SUM(correct), COUNT(*) FROM answers WHERE first=1 AND at>=? GROUP BY subject ORDER BY COUNT(*) DESC", now - days * DAY)) {
            Object[] r = (Object[]) row;
            // The SUM and COUNT values come back as Long and are narrowed to int.
            out.add(new SubjectAccuracy((String) r[0], ((Long) r[1]).intValue(), ((Long) r[2]).intValue()));
        }
        return out;
    }

    /** The five topics answered wrong most often in the last days: (topic, wrong count). */
    public List weakTopics(int days, long now) {
        List out = new ArrayList();
        // Unlike subjectAccuracy, every wrong try counts here, not only first ones.
        for (Object row : helper.rows("SELECT topic, COUNT(*) FROM answers WHERE correct=0 AND at>=? GROUP BY topic ORDER BY COUNT(*) DESC LIMIT 5", now - days * DAY)) {
            out.add(new QuizState(((Object[]) row)[0], ((Long) ((Object[]) row)[1]).intValue()));
        }
        return out;
    }

    /** The mistake book by subject: (subject, mistakes, weak ones, wrong total, right total). */
    public List mastery() {
        List out = new ArrayList();
        // Each review row with wrong above zero counts as one mistake. A mistake is weak when
        // wrong is at least 2 and box is at most 1. right is quoted because it is an SQL keyword.
        for (Object row : helper.rows("SELECT q.subject, COUNT(*), SUM(r.wrong>=2 AND r.box<=1), SUM(r.wrong), SUM(r.\"right\") FROM review r JOIN questions q ON q.id=r.qid"
                + " WHERE r.wrong>0 GROUP BY q.subject ORDER BY COUNT(*) DESC")) {
            Object[] r = (Object[]) row;
            out.add(new MistakeMastery((String) r[0], ((Long) r[1]).intValue(), ((Long) r[2]).intValue(), ((Long) r[3]).intValue(), ((Long) r[4]).intValue()));
        }
        return out;
    }

    /** The five apps watched longest over the last days up to today: (app label, seconds). */
    public List topApps(int days, long today) {
        List out = new ArrayList();
        PackageManager pm = AppContext.app.getPackageManager();
        // day > today − days keeps exactly the given number of days, ending today; days 7 and
        // today 100 keep days 94 to 100.
        for (Object row : helper.rows("SELECT pkg, SUM(seconds) FROM watch WHERE day>? GROUP BY pkg ORDER BY SUM(seconds) DESC LIMIT 5", today - days)) {
            String pkg = (String) ((Object[]) row)[0];
            String label;
            try {
                label = pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
            } catch (PackageManager.NameNotFoundException gone) {
                label = pkg;
            }
            out.add(new QuizState(label, ((Long) ((Object[]) row)[1]).intValue()));
        }
        return out;
    }

    /** Each of the last days up to today: (MM-dd, minutes watched). */
    public List dailyMinutes(int days, long today) {
        List out = new ArrayList();
        // The loop walks from oldest to newest; days 7 and today 100 give days 94 up to 100.
        for (long day = today - days + 1; day <= today; day++) {
            // Dropping the first five characters of yyyy-MM-dd leaves MM-dd. Seconds are cut down
            // to whole minutes, so 119 s shows as 1.
            out.add(new QuizState(java.time.LocalDate.ofEpochDay(day).toString().substring(5), (int) (helper.number("SELECT SUM(seconds) FROM watch WHERE day=?", day) / 60)));
        }
        return out;
    }

    /** Minutes watched and questions answered (first tries) in the last days: {minutes, answered, correct}. */
    public int[] totals(int days, long now, long today) {
        // Watch minutes use the day-number window and the answer counts use the millisecond
        // window; both span the same number of days.
        int minutes = (int) (helper.number("SELECT SUM(seconds) FROM watch WHERE day>?", today - days) / 60);
        List rows = helper.rows("SELECT COUNT(*), SUM(correct) FROM answers WHERE first=1 AND at>=?", now - days * DAY);
        // An aggregate query without GROUP BY always returns exactly one row, so get(0) exists.
        // When no answers match, COUNT is 0 but SUM is null, hence the check.
        Object[] r = (Object[]) rows.get(0);
        return new int[] {minutes, ((Long) r[0]).intValue(), r[1] == null ? 0 : ((Long) r[1]).intValue()};
    }
}
