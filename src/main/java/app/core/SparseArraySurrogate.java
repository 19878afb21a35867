/*
 * Holds a sparse array as two parallel lists, keys and values, for kotlinx serialization. The
 * static descriptor declares both elements as required, and the constructor checks a bitmask of
 * seen fields against that rule.
 */
package app.core;

import androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate$Companion;

import java.util.List;

@kotlinx.serialization.Serializable
public final class SparseArraySurrogate<T> {
    public static final SparseArraySerializer$SparseArraySurrogate$Companion Companion = new SparseArraySerializer$SparseArraySurrogate$Companion();
    public static final Lazy[] childSerializers;
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final List<Integer> keys;
    public final List<T> values;

    static {
        StartupTask keysSerializer = new StartupTask((byte) 24);
        // keys gets a lazily built serializer in PUBLICATION mode, where racing threads may each
        // build one but only one result is kept. values gets null, since its element type is the
        // type parameter T.
        childSerializers = new Lazy[]{Internals.lazy(LazyThreadSafetyMode.PUBLICATION, keysSerializer), null};
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
        pluginGeneratedSerialDescriptor.addElement("keys", false);
        pluginGeneratedSerialDescriptor.addElement("values", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public SparseArraySurrogate(int seen, List keys, List values) {
        // Both "keys" and "values" are required.
        if (3 != (seen & 3)) {
            // Bit 0 marks keys and bit 1 marks values, in addElement order. seen = 1 gives 1 & 3 =
            // 1, so the missing values element is reported.
            Internals.missingFields(seen, 3, descriptor);
            throw null;
        }
        // The lists are stored as given, with no check that their lengths match.
        this.keys = keys;
        this.values = values;
    }

}
