// Stand-in for kotlinx.serialization.descriptors.PrimitiveKind (renamed).
package app.core;

public enum PrimitiveKinds {
    INT, LONG, STRING, BOOLEAN
}
