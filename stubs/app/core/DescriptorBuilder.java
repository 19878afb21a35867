// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (renamed); called members only.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class DescriptorBuilder {
    public final String serialName;
    /**
     * Names only; kotlinx's builder also records each element's descriptor, annotations and
     * optionality.
     */
    public final List<String> elementNames = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
