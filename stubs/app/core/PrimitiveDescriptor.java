// Stand-in for kotlinx.serialization.internal.PrimitiveSerialDescriptor (renamed): a descriptor without elements.
package app.core;

import java.util.Collections;

public final class PrimitiveDescriptor extends GeneratedDescriptor {
    public PrimitiveDescriptor(String serialName, PrimitiveKinds kind) {
        super(serialName, kind, Collections.emptyList());
    }
}
