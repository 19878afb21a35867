/*
 * Exposes the shared ChildProfileSerializer instance for ChildProfile values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.ChildProfileSerializer;

public final class ChildProfile$Companion {
    public final Serializer serializer() { return ChildProfileSerializer.INSTANCE; }
}
