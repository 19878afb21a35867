/*
 * Exposes the shared FamilyBirthdaySerializer instance for FamilyBirthday values.
 */
package com.zalsavo.tv.core;

import app.core.Serializer;
import app.core.FamilyBirthdaySerializer;

public final class FamilyBirthday$Companion {
    public final Serializer serializer() { return FamilyBirthdaySerializer.INSTANCE; }
}
