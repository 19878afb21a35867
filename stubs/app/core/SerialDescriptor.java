// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (renamed); called members only.
package app.core;

public interface SerialDescriptor {
    String getSerialName();

    /** A DescriptorKind for structures, a PrimitiveKinds for primitives. */
    Object getKind();

    int getElementsCount();

    String getElementName(int index);

    /** The index of the element with this name, or -3 (CompositeDecoder.UNKNOWN_NAME) when there is none. */
    int getElementIndex(String name);
}
