/*
 * Exposes the shared AdventureStateSerializer instance for AdventureState values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.AdventureStateSerializer;

public final class AdventureState$Companion {
    public final Serializer serializer() { return AdventureStateSerializer.INSTANCE; }
}
