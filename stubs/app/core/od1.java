// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its R8-obfuscated name; alias of GeneratedDescriptor.
package app.core;

public final class od1 extends GeneratedDescriptor implements SerialDescriptor {
    public od1(String serialName, la0 generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement */
    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
