/*
 * Singleton serializer for the growth record, with points and earned both coded as ints and the
 * model's defaults; decoded field arrays become PointsInfo objects.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.Growth. */
public final class GrowthSerializer extends ModelSerializer {
    public static final GrowthSerializer INSTANCE = new GrowthSerializer();

    private GrowthSerializer() {
        super("com.zalsavo.tv.core.Growth", "points,earned", com.zalsavo.tv.core.Growth.DEFAULTS,
                IntSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new PointsInfo(fields);
    }
}
