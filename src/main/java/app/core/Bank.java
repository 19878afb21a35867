/*
 * Serializable model for one bank. The field order is shared by DEFAULTS, the constructor indices,
 * fields(), and the serializer's name list and serializer list, so changing one means changing all
 * of them.
 */
package app.core;

/** A question bank: its id, name, whether it came with the app (assets/bank) and how many questions it holds. */
public final class Bank extends DataModel {
    public static final Object[] DEFAULTS = {0L, "", false, 0};
    public static final ModelCompanion Companion = new ModelCompanion(() -> Bank.SERIALIZER);
    public final long id;
    public final String name;
    public final boolean builtin;
    public final int count;

    public Bank(Object[] f) {
        // The Number casts accept either Integer or Long decoded values and convert them to the
        // field's type.
        id = ((Number) f[0]).longValue();
        name = (String) f[1];
        builtin = (Boolean) f[2];
        count = ((Number) f[3]).intValue();
    }

    @Override
    public Object[] fields() {
        return new Object[] {id, name, builtin, count};
    }

    /** The generated serializer. */
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.zalsavo.tv.quiz.Bank", "id,name,builtin,count", DEFAULTS,
            LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE) {
        // Rebuilds a Bank from the decoded array, in the same index order as the constructor.
        @Override
        protected Object create(Object[] fields) {
            return new Bank(fields);
        }
    };
}
