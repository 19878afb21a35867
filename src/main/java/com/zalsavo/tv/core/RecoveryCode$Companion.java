/*
 * Exposes the shared RecoveryCodeSerializer instance for RecoveryCode values.
 */
package com.zalsavo.tv.core;

import app.core.RecoveryCodeSerializer;
import app.core.Serializer;

public final class RecoveryCode$Companion {
    public final Serializer serializer() { return RecoveryCodeSerializer.INSTANCE; }
}
