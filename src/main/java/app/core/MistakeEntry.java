/*
 * An immutable row of the mistake book, built from a nine-element array in the order questionId,
 * stem, answer, subject, wrong, right, box, last, due. fields() returns that same order. The
 * serializer pairs that order with DEFAULTS and with one child serializer per field.
 */
package app.core;

/** One question of the mistake book: its stem and answer, how often it was answered wrong and right, its review box and times. */
public class MistakeEntry extends DataModel {
    public static final Object[] DEFAULTS = {0L, "", "", "", 0, 0, 0, 0L, 0L};
    /**
     * Companion reads SERIALIZER through a supplier because static fields initialise in textual
     * order, and a direct reference at this point would still be null.
     */
    public static final ModelCompanion Companion = new ModelCompanion(() -> MistakeEntry.SERIALIZER);
    public final long questionId;
    public final String stem;
    public final String answer;
    public final String subject;
    public final int wrong;
    public final int right;
    public final int box;
    public final long last;
    public final long due;

    public MistakeEntry(Object[] f) {
        // Numeric fields are read through Number, so either an Integer or a Long in the array
        // converts.
        questionId = ((Number) f[0]).longValue();
        stem = (String) f[1];
        answer = (String) f[2];
        subject = (String) f[3];
        wrong = ((Number) f[4]).intValue();
        right = ((Number) f[5]).intValue();
        box = ((Number) f[6]).intValue();
        last = ((Number) f[7]).longValue();
        due = ((Number) f[8]).longValue();
    }

    @Override
    public final Object[] fields() {
        return new Object[] {questionId, stem, answer, subject, wrong, right, box, last, due};
    }

    /** The generated serializer. */
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.zalsavo.tv.quiz.MistakeEntry", "questionId,stem,answer,subject,wrong,right,box,last,due", DEFAULTS,
            LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE,
            IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE) {
        @Override
        protected Object create(Object[] fields) {
            return new MistakeEntry(fields);
        }
    };
}
