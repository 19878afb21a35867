/*
 * Wraps a supplier and calls it on every serializer() request, so the serializer is not looked up
 * at construction time.
 */
package app.core;

import java.util.function.Supplier;

/** The Companion of an app data class that has no companion class of its own. */
public final class ModelCompanion {
    private final Supplier<Serializer> serializer;

    public ModelCompanion(Supplier<Serializer> serializer) {
        this.serializer = serializer;
    }

    public Serializer serializer() {
        return serializer.get();
    }
}
