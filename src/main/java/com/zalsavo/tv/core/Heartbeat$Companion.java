/*
 * Exposes the shared HeartbeatSerializer instance for Heartbeat values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.HeartbeatSerializer;

public final class Heartbeat$Companion {
    public final Serializer serializer() { return HeartbeatSerializer.INSTANCE; }
}
