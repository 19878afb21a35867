/*
 * Exposes the shared ParentAuthSerializer instance for ParentAuth values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.ParentAuthSerializer;

public final class ParentAuth$Companion {
    public final Serializer serializer() { return ParentAuthSerializer.INSTANCE; }
}
