/*
 * Exposes the shared WishRecordSerializer instance for WishRecord values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.WishRecordSerializer;

public final class WishRecord$Companion {
    public final Serializer serializer() { return WishRecordSerializer.INSTANCE; }
}
