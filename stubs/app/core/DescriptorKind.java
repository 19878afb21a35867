// Stand-in for kotlinx.serialization.descriptors.StructureKind (renamed).
package app.core;

public enum DescriptorKind {
    CLASS, OBJECT, LIST, MAP
}
