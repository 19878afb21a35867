// Stand-in for kotlinx.serialization.KSerializer under a renamed name; alias of Serializer.
package app.core;

public interface ElementSerializer extends Serializer {
}
