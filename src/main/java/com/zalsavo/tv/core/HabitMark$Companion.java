/*
 * Exposes the shared HabitMarkSerializer instance for HabitMark values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.HabitMarkSerializer;

public final class HabitMark$Companion {
    public final Serializer serializer() { return HabitMarkSerializer.INSTANCE; }
}
