/*
 * Exposes the shared CrashLogSerializer instance for CrashLog values.
 */
package com.zalsavo.tv.core;

import app.core.CrashLogSerializer;
import app.core.Serializer;

public final class CrashLog$Companion {
    public final Serializer serializer() { return CrashLogSerializer.INSTANCE; }
}
