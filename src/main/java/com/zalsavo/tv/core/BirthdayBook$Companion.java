/*
 * Exposes the shared BirthdayBookSerializer instance for BirthdayBook values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.BirthdayBookSerializer;

public final class BirthdayBook$Companion {
    public final Serializer serializer() { return BirthdayBookSerializer.INSTANCE; }
}
