// Stand-in for kotlinx.serialization.internal.GeneratedSerializer (renamed): the plugin-generated serializers.
package app.core;

public interface ObjectSerializer extends Serializer {
    Serializer[] childSerializers();

    default Serializer[] typeParametersSerializers() {
        return ComposeUtils.EMPTY_SERIALIZERS;
    }
}
