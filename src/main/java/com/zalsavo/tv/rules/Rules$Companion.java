/*
 * Helpers for the rules model: it supplies the serializer and builds default rules adjusted to a
 * preset.
 */
package com.zalsavo.tv.rules;

import app.core.Choice;
import app.core.Preset;
import app.core.RulesSerializer;
import app.core.Serializer;
import app.core.Strategy;
import app.core.UsageSettings;
import java.util.Collections;

public final class Rules$Companion {
    public final Serializer serializer() {
        return RulesSerializer.INSTANCE;
    }

    /** The default rules with the preset's day plans and rest breaks. */
    public static UsageSettings forPreset(Preset preset) {
        // Cloning leaves the shared DEFAULTS array unchanged; the copy is shallow, and only the
        // three slots set below differ.
        Object[] fields = Rules.DEFAULTS.clone();
        fields[0] = new Choice(preset.schoolDayMinutes, Collections.emptyList());
        fields[1] = new Choice(preset.weekendMinutes, Collections.emptyList());
        fields[5] = preset.restEvery;
        return new UsageSettings(fields);
    }

    public static UsageSettings forStrategy(Strategy strategy) {
        // Throws ClassCastException for any strategy that is not a Preset.
        return forPreset((Preset) strategy);
    }
}
