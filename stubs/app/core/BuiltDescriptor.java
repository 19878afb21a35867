// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (renamed): a descriptor made by a builder,
// also used here for the list and map descriptors.
package app.core;

import java.util.Collections;
import java.util.List;

public final class BuiltDescriptor extends GeneratedDescriptor {
    public BuiltDescriptor(String serialName, DescriptorKind kind, int elementsCount, List elementDescriptors, DescriptorBuilder builder) {
        // Drops count and descriptor list, which SerialDescriptorImpl keeps.
        super(serialName, kind, builder == null ? Collections.emptyList() : builder.elementNames);
    }
}
