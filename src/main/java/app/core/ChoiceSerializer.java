/*
 * Serializer for day plans, with minutes as an int and windows as a list of TimeWindow, in the
 * same order as Choice.fields and DEFAULTS.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.rules.DayPlan. */
public final class ChoiceSerializer extends ModelSerializer {
    public static final ChoiceSerializer INSTANCE = new ChoiceSerializer();

    private ChoiceSerializer() {
        super("com.zalsavo.tv.rules.DayPlan", "minutes,windows", Choice.DEFAULTS,
                IntSerializer.INSTANCE, new ListCodec(TimeWindowSerializer.INSTANCE, (byte) 0));
    }

    @Override
    protected Object create(Object[] fields) {
        return new Choice(fields);
    }
}
