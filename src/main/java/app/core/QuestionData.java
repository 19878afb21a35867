/*
 * Carries a bank question between the web page and the app as thirteen fields in one fixed order.
 * DEFAULTS, the constructor's array, fields() and the serializer's name list all share that order,
 * so a field must sit at the same index in all four. from turns a Question into this form by
 * taking its type label, and toQuestion turns it back by parsing the type and normalising the
 * answer and subject.
 */
package app.core;

import java.util.Collections;
import java.util.List;

/** A question as the phone's web page sends and receives it (JSON); type is the label (单选, 多选, 判断, 填空). */
public final class QuestionData extends DataModel {
    /**
     * Missing fields fall back to these: type 单选, an empty option list, grades 1 to 1, difficulty
     * 2 and enabled true.
     */
    public static final Object[] DEFAULTS = {0L, 0L, "单选", "", Collections.emptyList(), "", "", "", 1, 1, 2, "", true};
    public static final ModelCompanion Companion = new ModelCompanion(() -> QuestionData.SERIALIZER);
    public final long id;
    public final long bankId;
    public final String type;
    public final String stem;
    public final List options;
    public final String answer;
    public final String explanation;
    public final String subject;
    public final int minGrade;
    public final int maxGrade;
    public final int difficulty;
    public final String knowledgePoint;
    public final boolean enabled;

    /**
     * Numeric fields are read through Number, so either a Long or an Integer works at those
     * indexes; the other casts need the exact type.
     */
    public QuestionData(Object[] f) {
        id = ((Number) f[0]).longValue();
        bankId = ((Number) f[1]).longValue();
        type = (String) f[2];
        stem = (String) f[3];
        options = (List) f[4];
        answer = (String) f[5];
        explanation = (String) f[6];
        subject = (String) f[7];
        minGrade = ((Number) f[8]).intValue();
        maxGrade = ((Number) f[9]).intValue();
        difficulty = ((Number) f[10]).intValue();
        knowledgePoint = (String) f[11];
        enabled = (Boolean) f[12];
    }

    /**
     * Only the type's label is kept, so FILL becomes 填空.
     */
    public static QuestionData from(Question q) {
        return new QuestionData(new Object[] {q.id, q.bankId, q.type.label, q.stem, q.options, q.answer, q.explanation, q.subject, q.minGrade, q.maxGrade, q.difficulty,
                q.knowledgePoint, q.enabled});
    }

    /**
     * Returns the values in the order the constructor reads them, so new QuestionData(fields())
     * rebuilds the same values.
     */
    @Override
    public Object[] fields() {
        return new Object[] {id, bankId, type, stem, options, answer, explanation, subject, minGrade, maxGrade, difficulty, knowledgePoint, enabled};
    }

    /** The question; an unknown type reads as SINGLE, which the checker then judges by its options. */
    public Question toQuestion() {
        // QuestionType.of accepts either the label or the enum name in any case. The answer passes
        // through FormatRules.answerOf with the parsed kind, and the subject passes through
        // Subjects.normalize. The id, grades and remaining fields are copied unchanged.
        QuestionType kind = QuestionType.of(type);
        return new Question(id, bankId, kind == null ? QuestionType.SINGLE : kind, stem, options, FormatRules.answerOf(kind, answer), explanation, Subjects.normalize(subject),
                minGrade, maxGrade, difficulty, knowledgePoint, enabled);
    }

    /** The generated serializer. */
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.zalsavo.tv.quiz.QuestionData",
            "id,bankId,type,stem,options,answer,explanation,subject,minGrade,maxGrade,difficulty,knowledgePoint,enabled", DEFAULTS,
            LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringListSerializer.INSTANCE, StringSerializer.INSTANCE,
            StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE,
            BooleanSerializer.INSTANCE) {
        // The serializer hands its decoded array here, and the constructor reads it by index.
        @Override
        protected Object create(Object[] fields) {
            return new QuestionData(fields);
        }
    };
}
