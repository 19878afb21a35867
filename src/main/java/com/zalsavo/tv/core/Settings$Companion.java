/*
 * Exposes the shared SettingsSerializer instance for Settings values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.SettingsSerializer;

public final class Settings$Companion {
    public final Serializer serializer() { return SettingsSerializer.INSTANCE; }
}
