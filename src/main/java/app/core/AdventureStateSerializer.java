/*
 * Singleton serializer that maps level, exp and wins, in that order, to three int serializers,
 * with AdventureState.DEFAULTS as its defaults. create wraps the decoded array in an Adventure.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.AdventureState. */
public final class AdventureStateSerializer extends ModelSerializer {
    public static final AdventureStateSerializer INSTANCE = new AdventureStateSerializer();

    private AdventureStateSerializer() {
        super("com.zalsavo.tv.core.AdventureState", "level,exp,wins", com.zalsavo.tv.core.AdventureState.DEFAULTS,
                IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new Adventure(fields);
    }
}
