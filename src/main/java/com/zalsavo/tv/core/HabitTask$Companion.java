/*
 * Exposes the shared HabitTaskSerializer instance for HabitTask values.
 */
package com.zalsavo.tv.core;

import app.core.HabitTaskSerializer;
import app.core.Serializer;

public final class HabitTask$Companion {
    public final Serializer serializer() { return HabitTaskSerializer.INSTANCE; }
}
