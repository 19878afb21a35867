// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under a renamed name; alias of SerialDescriptor.
package app.core;

public interface Descriptor extends SerialDescriptor {
}
