// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (renamed): a descriptor with
// named elements; also the base of the other descriptors here.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class GeneratedDescriptor implements SerialDescriptor {
    public final String serialName;
    public final Object kind;
    public final List<String> elementNames;

    /** The serializer and the element count are only hints here; elements are added in index order. */
    public GeneratedDescriptor(String serialName, ObjectSerializer generatedSerializer, int elementsCount) {
        this(serialName, DescriptorKind.CLASS, new ArrayList<>());
    }

    protected GeneratedDescriptor(String serialName, Object kind, List<String> elementNames) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementNames = elementNames;
    }

    public final void addElement(String name, boolean isOptional) {
        // isOptional is dropped; the library's descriptor records it for isElementOptional.
        elementNames.add(name);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final Object getKind() {
        return kind;
    }

    @Override
    public final int getElementsCount() {
        return elementNames.size();
    }

    @Override
    public final String getElementName(int index) {
        return elementNames.get(index);
    }

    @Override
    public final int getElementIndex(String name) {
        int index = elementNames.indexOf(name);
        return index < 0 ? -3 : index;
    }

    @Override
    public String toString() {
        return serialName + elementNames;
    }
}
