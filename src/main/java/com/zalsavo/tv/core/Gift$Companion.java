/*
 * Exposes the shared GiftSerializer instance for Gift values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.GiftSerializer;

public final class Gift$Companion {
    public final Serializer serializer() { return GiftSerializer.INSTANCE; }
}
