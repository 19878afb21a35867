/*
 * A Registry that forwards contains, asMap, getValue and resolve unchanged to the wrapped
 * BaseRegistry and returns that registry's results directly. It adds no logic of its own, and the
 * RegistryOptions given at construction are only stored.
 */
package app.core;

import java.util.Map;

public final class DelegatingRegistry implements Registry {

    public final BaseRegistry delegate;
    public final RegistryOptions options;

    public DelegatingRegistry(BaseRegistry baseRegistry, RegistryOptions registryOptions) {
        this.delegate = baseRegistry;
        this.options = registryOptions;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final Map asMap() {
        return this.delegate.asMap();
    }

    @Override
    public final Object getValue(String str) {
        return this.delegate.getValue(str);
    }

    @Override
    public final Size resolve(String str, Initializer initializer) {
        return this.delegate.resolve(str, initializer);
    }
}
