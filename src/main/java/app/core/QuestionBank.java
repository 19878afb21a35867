/*
 * Reads and writes questions and banks in SQLite through QuizDatabase. Rows map to Question
 * through the fixed COLUMNS order in question(). Options are stored as one newline-joined string
 * and split again on read. Every list, count and pick filters on bank_id>0.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The question banks in zalsavo.db. Questions with bank id 0 are generated problems kept for the mistake book:
 * they belong to no bank, so lists, counts and practice picks leave them out.
 */
public final class QuestionBank {
    /**
     * question() reads by these positions, so changing this order means changing its indexes too.
     */
    private static final String COLUMNS = "id, bank_id, type, stem, options, answer, explanation, solution, subject, min_grade, max_grade, difficulty, knowledge, source, generator, enabled";
    public final QuizDatabase helper;

    public QuestionBank(QuizDatabase helper) {
        this.helper = helper;
    }

    public ArrayList banks() {
        ArrayList banks = new ArrayList();
        // The inner subquery counts each bank's questions, enabled or not. builtin comes back as a
        // Long and is turned into a boolean.
        for (Object row : helper.rows("SELECT b.id, b.name, b.builtin, (SELECT COUNT(*) FROM questions q WHERE q.bank_id=b.id) FROM banks b ORDER BY b.id")) {
            Object[] r = (Object[]) row;
            banks.add(new Bank(new Object[] {r[0], r[1], (Long) r[2] != 0, r[3]}));
        }
        return banks;
    }

    /** Makes an empty bank and returns its id. */
    public static long createBank(QuestionBank bank, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Returns the row id that SQLite's insert gives.
        return bank.helper.getWritableDatabase().insert("banks", null, values);
    }

    /** The questions of one bank (or all banks when bank is null), of one subject, whose stem or topic contains text; newest first. */
    public QuestionPage query(Long bank, String subject, String text, int offset, int limit) {
        // Adds filters only for the arguments given, and each placeholder's value is appended to
        // args in the same order as its clause.
        StringBuilder where = new StringBuilder(" FROM questions WHERE bank_id>0");
        List args = new ArrayList();
        if (bank != null) {
            where.append(" AND bank_id=?");
            args.add(bank);
        }
        if (subject != null && !subject.isEmpty()) {
            where.append(" AND subject=?");
            args.add(subject);
        }
        if (text != null && !text.trim().isEmpty()) {
            where.append(" AND (stem LIKE ? OR knowledge LIKE ?)");
            args.add("%" + text.trim() + "%");
            args.add("%" + text.trim() + "%");
        }
        // The total is counted with the filter arguments alone, before limit and offset are added,
        // so it covers every match and not just this page.
        int total = (int) helper.number("SELECT COUNT(*)" + where, args.toArray());
        // limit and offset are appended last to fill the final LIMIT ? OFFSET ? in that order, and
        // a negative offset becomes 0.
        args.add(limit);
        args.add(Math.max(offset, 0));
        ArrayList items = new ArrayList();
        for (Object row : helper.rows("SELECT " + COLUMNS + where + " ORDER BY id DESC LIMIT ? OFFSET ?", args.toArray())) {
            items.add(question((Object[]) row));
        }
        return new QuestionPage(total, items);
    }

    public Question find(long id) {
        List rows = helper.rows("SELECT " + COLUMNS + " FROM questions WHERE id=?", id);
        return rows.isEmpty() ? null : question((Object[]) rows.get(0));
    }

    /** Enabled bank questions for grade, counted by subject. */
    public Map countsByGrade(int grade) {
        Map counts = new LinkedHashMap();
        // grade is bound twice so it falls inside min_grade..max_grade. The LinkedHashMap keeps
        // the order the query returns.
        for (Object row : helper.rows("SELECT subject, COUNT(*) FROM questions WHERE bank_id>0 AND enabled=1 AND min_grade<=? AND max_grade>=? GROUP BY subject", grade, grade)) {
            counts.put(((Object[]) row)[0], ((Long) ((Object[]) row)[1]).intValue());
        }
        return counts;
    }

    public Map availableCounts(int grade) {
        return countsByGrade(grade);
    }

    /** Inserts the question (id 0) or replaces the one with its id; returns the id. */
    public long save(Question q) {
        ContentValues v = new ContentValues();
        v.put("bank_id", q.bankId);
        v.put("type", q.type.name());
        v.put("stem", q.stem);
        // An empty option list is stored as "", which question() reads back as an empty list.
        v.put("options", String.join("\n", (List<String>) q.options));
        v.put("answer", q.answer);
        v.put("explanation", q.explanation);
        v.put("solution", q.solution);
        v.put("subject", q.subject);
        v.put("min_grade", q.minGrade);
        v.put("max_grade", q.maxGrade);
        v.put("difficulty", q.difficulty);
        v.put("knowledge", q.knowledgePoint);
        v.put("source", q.source.name());
        v.put("generator", q.generatorId == null ? "" : q.generatorId);
        v.put("enabled", q.enabled ? 1 : 0);
        SQLiteDatabase db = helper.getWritableDatabase();
        // An id of 0 means a new row, and the id SQLite assigns is returned. Any other id
        // overwrites that row in place.
        if (q.id == 0L) {
            return db.insert("questions", null, v);
        }
        db.update("questions", v, "id=?", new String[] {String.valueOf(q.id)});
        return q.id;
    }

    /**
     * Replaces the questions of a built-in bank (made when missing) with those of text in the bank format; the bank
     * is named by the text's 题库： line, else by name (its file's). Questions the checker refuses are skipped.
     * Returns how many were kept.
     */
    public int importBuiltin(String fileName, String text) {
        String title = QuestionChecker.FORMAT.title(text);
        String name = title != null ? title : fileName;
        SQLiteDatabase db = helper.getWritableDatabase();
        // Finding or making the bank, clearing it and re-adding the questions happen in one
        // transaction. If anything throws, nothing is committed and the old questions stay.
        db.beginTransaction();
        try {
            long id = helper.number("SELECT id FROM banks WHERE name=? AND builtin=1", name);
            // A result of 0 is treated as no built-in bank with this name yet.
            if (id == 0L) {
                ContentValues values = new ContentValues();
                values.put("name", name);
                values.put("builtin", 1);
                id = db.insert("banks", null, values);
            }
            // Importing the same file again replaces the bank's questions instead of adding
            // duplicates.
            db.delete("questions", "bank_id=?", new String[] {String.valueOf(id)});
            int kept = 0;
            for (Object q : QuestionChecker.FORMAT.parse(text)) {
                // check returns a pair whose first part lists the problems found, and only
                // questions with none are saved.
                if (((List) QuestionChecker.check((Question) q).first).isEmpty()) {
                    // Resetting the id to 0 makes save insert the question into this bank.
                    save(((Question) q).withId(0L, id));
                    kept++;
                }
            }
            db.setTransactionSuccessful();
            return kept;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * A random enabled bank question for grade and subject (and topic, when given) that is not in recent; with
     * unseen, only one never answered before. Null when none is left.
     */
    public Question pick(int grade, String subject, String topic, Set recent, boolean unseen, RandomSource random) {
        List ids = new ArrayList();
        String sql = "SELECT id FROM questions WHERE bank_id>0 AND enabled=1 AND min_grade<=? AND max_grade>=? AND subject=?"
                + (topic == null ? "" : " AND knowledge=?") + (unseen ? " AND id NOT IN (SELECT qid FROM answers)" : "");
        // The topic argument is bound only when its clause was added, so the placeholders and
        // values line up. Questions in recent are then filtered out here.
        for (Object row : helper.rows(sql, topic == null ? new Object[] {grade, grade, subject} : new Object[] {grade, grade, subject, topic})) {
            if (!recent.contains(((Object[]) row)[0])) {
                ids.add(((Object[]) row)[0]);
            }
        }
        // Every remaining id has equal odds, and find loads the full row.
        return ids.isEmpty() ? null : find((Long) ids.get(random.nextInt(ids.size())));
    }

    private static Question question(Object[] r) {
        String options = (String) r[4];
        // Options are split on the newline that save joined them with. Solution sits in column 7
        // but goes to the constructor's solution argument. SQLite integers come back as Long and
        // are narrowed or compared with 0.
        return new Question((Long) r[0], (Long) r[1], QuestionType.valueOf((String) r[2]), (String) r[3],
                options.isEmpty() ? Collections.emptyList() : Arrays.asList(options.split("\n")), (String) r[5], (String) r[6], (String) r[8],
                ((Long) r[9]).intValue(), ((Long) r[10]).intValue(), ((Long) r[11]).intValue(), (String) r[12], (String) r[7],
                ProblemSource.valueOf((String) r[13]), (String) r[14], (Long) r[15] != 0, 0);
    }
}
