// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under its R8-obfuscated name; alias of SerialDescriptor.
package app.core;

public interface ir1 extends SerialDescriptor {
}
