/*
 * Exposes the shared GrowthSerializer instance for Growth values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.GrowthSerializer;

public final class Growth$Companion {
    public final Serializer serializer() { return GrowthSerializer.INSTANCE; }
}
