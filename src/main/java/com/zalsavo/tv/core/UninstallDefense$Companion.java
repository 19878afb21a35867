/*
 * Exposes the shared UninstallDefenseSerializer instance for UninstallDefense values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.UninstallDefenseSerializer;

public final class UninstallDefense$Companion {
    public final Serializer serializer() { return UninstallDefenseSerializer.INSTANCE; }
}
