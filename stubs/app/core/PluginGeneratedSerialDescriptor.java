// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor; alias of GeneratedDescriptor.
package app.core;

public class PluginGeneratedSerialDescriptor extends GeneratedDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, ObjectSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
