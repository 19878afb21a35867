/*
 * Exposes the shared OwnerRestrictionsSerializer instance for OwnerRestrictions values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.OwnerRestrictionsSerializer;

public final class OwnerRestrictions$Companion {
    public final Serializer serializer() { return OwnerRestrictionsSerializer.INSTANCE; }
}
