// Stand-in for kotlinx.serialization.KSerializer under its R8-obfuscated name; alias of Serializer.
package app.core;

public interface fm0 extends Serializer {
}
