/*
 * Opens the app's SQLite database through one shared helper and gives the rest of the code two
 * query calls. onCreate makes the tables on first open. rows turns any query into a list of column
 * arrays, and number reads a single count or sum out of it. Callers share one helper through
 * get(), which replaces it whenever the app context changes.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * The learning database zalsavo.db: the question banks, the review boxes of the mistake book, the answer log and
 * the seconds watched per app and day. One helper per app.
 */
public final class QuizDatabase extends SQLiteOpenHelper {
    /**
     * The shared helper and the context it was opened with; get's class lock guards both.
     */
    private static QuizDatabase instance;
    private static Context owner;

    private QuizDatabase(Context context) {
        super(context, "zalsavo.db", null, 1);
    }

    public static synchronized QuizDatabase get() {
        // When AppContext.app differs, the old helper is closed before a new one opens for the new
        // context, so only one helper stays open.
        if (instance == null || owner != AppContext.app) {
            if (instance != null) {
                instance.close();
            }
            owner = AppContext.app;
            instance = new QuizDatabase(owner);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // builtin and enabled are stored as integers, since SQLite has no boolean column type.
        db.execSQL("CREATE TABLE banks(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, builtin INTEGER NOT NULL DEFAULT 0)");
        // Every text column is NOT NULL, so inserts must supply a string for each, even an empty
        // one.
        db.execSQL("CREATE TABLE questions(id INTEGER PRIMARY KEY AUTOINCREMENT, bank_id INTEGER NOT NULL, type TEXT NOT NULL, stem TEXT NOT NULL,"
                + " options TEXT NOT NULL, answer TEXT NOT NULL, explanation TEXT NOT NULL, solution TEXT NOT NULL, subject TEXT NOT NULL,"
                + " min_grade INTEGER NOT NULL, max_grade INTEGER NOT NULL, difficulty INTEGER NOT NULL, knowledge TEXT NOT NULL, source TEXT NOT NULL,"
                + " generator TEXT NOT NULL, enabled INTEGER NOT NULL DEFAULT 1)");
        // Each question id has at most one review row. right is quoted because RIGHT is an SQL
        // keyword.
        db.execSQL("CREATE TABLE review(qid INTEGER PRIMARY KEY, wrong INTEGER NOT NULL DEFAULT 0, \"right\" INTEGER NOT NULL DEFAULT 0,"
                + " box INTEGER NOT NULL DEFAULT 0, last INTEGER NOT NULL DEFAULT 0, due INTEGER NOT NULL DEFAULT 0)");
        // One row per answer given, stamped with its time in at.
        db.execSQL("CREATE TABLE answers(id INTEGER PRIMARY KEY AUTOINCREMENT, qid INTEGER NOT NULL, subject TEXT NOT NULL, topic TEXT NOT NULL,"
                + " correct INTEGER NOT NULL, first INTEGER NOT NULL, at INTEGER NOT NULL)");
        // The composite key allows one seconds value per day and package.
        db.execSQL("CREATE TABLE watch(day INTEGER NOT NULL, pkg TEXT NOT NULL, seconds INTEGER NOT NULL, PRIMARY KEY(day, pkg))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Each row of sql (with args) as an Object[] of its columns: Long for integers, String for text. */
    public List rows(String sql, Object... args) {
        // Every argument is bound as text through String.valueOf, so 5 binds as "5".
        String[] params = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = String.valueOf(args[i]);
        }
        List rows = new ArrayList();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor c = getReadableDatabase().rawQuery(sql, params)) {
            while (c.moveToNext()) {
                Object[] row = new Object[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    // Integer columns become Long. Every other type is read with getString, so a
                    // NULL column gives null and a REAL gives its text.
                    row[i] = c.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(i) : c.getString(i);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first column of the first row as a long, 0 when there is none. */
    public long number(String sql, Object... args) {
        // When there is no row, or the first value is not an integer (e.g. SUM over no rows gives
        // NULL), the result is 0.
        List rows = rows(sql, args);
        Object v = rows.isEmpty() ? null : ((Object[]) rows.get(0))[0];
        return v instanceof Long ? (Long) v : 0L;
    }
}
