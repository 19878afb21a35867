/*
 * Keeps the review table of the quiz database. record writes each first answer into it, and the
 * two queries read entries back joined with their questions. A box number indexes INTERVALS, so an
 * entry's next due time is its last answer plus INTERVALS[box]. Box 5 or more counts as mastered
 * and is never due again.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The mistake book and its spaced review (table review of zalsavo.db). A wrong answer puts a question in box 0,
 * due again in 10 minutes; each right answer moves it up a box, due after 1, 3, 7 and 21 days; past box 4 it is
 * mastered. Weak questions: wrong at least twice and still in box 0 or 1.
 */
public final class MistakeBook {
    /**
     * The index is the box: 10 minutes for box 0, then 1, 3, 7 and 21 days for boxes 1 to 4.
     */
    static final long[] INTERVALS = {10 * 60_000L, 86_400_000L, 3 * 86_400_000L, 7 * 86_400_000L, 21 * 86_400_000L};
    /**
     * The nine columns come in the same order as MistakeEntry's fields. right is quoted because
     * RIGHT is an SQL keyword.
     */
    static final String ENTRY = "SELECT r.qid, q.stem, q.answer, q.subject, r.wrong, r.\"right\", r.box, r.last, r.due FROM review r JOIN questions q ON q.id=r.qid";
    public final QuizDatabase helper;

    public MistakeBook(QuizDatabase helper) {
        this.helper = helper;
    }

    /**
     * Records a first answer: wrong ones go to box 0 (a generated question is kept in the questions table first),
     * right ones move a question already in the book up a box. Returns the question, with its kept id.
     */
    public Question record(Question q, boolean correct, long now) {
        boolean known = q.id != 0L && helper.number("SELECT COUNT(*) FROM review WHERE qid=?", q.id) > 0;
        // A right answer to a question that is not yet in the book writes nothing.
        if (correct) {
            if (known) {
                long box = helper.number("SELECT box FROM review WHERE qid=?", q.id) + 1;
                // Example: box 2 becomes 3 and is due 7 days later. Box 4 becomes 5, which is past
                // the table, so due is Long.MAX_VALUE and recent never returns the entry again.
                helper.getWritableDatabase().execSQL("UPDATE review SET \"right\"=\"right\"+1, box=?, last=?, due=? WHERE qid=?",
                        new Object[] {box, now, box < INTERVALS.length ? now + INTERVALS[(int) box] : Long.MAX_VALUE, q.id});
            }
            return q;
        }
        Question kept = q.id != 0L ? q : q.withId(new QuestionBank(helper).save(q), 0L);
        // INSERT OR IGNORE adds a row only when none exists, so a repeated mistake keeps its
        // counts for the UPDATE below to add to.
        helper.getWritableDatabase().execSQL("INSERT OR IGNORE INTO review(qid) VALUES(?)", new Object[] {kept.id});
        helper.getWritableDatabase().execSQL("UPDATE review SET wrong=wrong+1, box=0, last=?, due=? WHERE qid=?", new Object[] {now, now + INTERVALS[0], kept.id});
        return kept;
    }

    /** The entries due for review now, most recently answered first, at most n. */
    public ArrayList recent(int n) {
        return entries(ENTRY + " WHERE r.box<? AND r.due<=? ORDER BY r.last DESC LIMIT ?", INTERVALS.length, AppContext.clock().now(), n);
    }

    /** Every question answered wrong at least once, most recent first. */
    public ArrayList all() {
        return entries(ENTRY + " WHERE r.wrong>0 ORDER BY r.last DESC");
    }

    private ArrayList entries(String sql, Object... args) {
        ArrayList entries = new ArrayList();
        for (Object row : helper.rows(sql, args)) {
            entries.add(new ReviewEntry((Object[]) row));
        }
        return entries;
    }
}
