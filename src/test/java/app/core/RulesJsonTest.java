/*
 * Checks that the rules serializer decodes JSON with day plans, time windows, app policies and
 * holidays, fills absent fields with defaults, survives an encode and decode round trip, and
 * refuses malformed input with the library's exceptions.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import org.junit.Test;

public class RulesJsonTest {
    /**
     * One serializer instance is shared by both tests.
     */
    private static final Serializer RULES = RuleSet.Companion.serializer();

    @Test
    public void rulesAreDecodedFromJsonAndEncodedBack() {
        String json = "{\"schoolDay\":{\"minutes\":45,\"windows\":[{\"start\":960,\"end\":1200}]},\"weekend\":{\"minutes\":90},"
                + "\"restEvery\":30,\"appPolicies\":{\"tv.video\":\"BLOCKED\"},\"holidays\":[\"2025-10-01\"],\"fromNewerVersion\":true}";
        RuleSet rules = (RuleSet) JsonSetup.JSON.decodeFromString(json, RULES);
        assertEquals(45, rules.schoolDay.minutes);
        assertEquals(new TimeWindow(3, 960, 1200), rules.schoolDay.windows.get(0));
        assertEquals(90, rules.weekend.minutes);
        assertEquals(30, rules.restEvery);
        assertEquals(AppPolicy.BLOCKED, rules.appPolicies.get("tv.video"));
        assertEquals(Collections.singletonList("2025-10-01"), rules.holidays);
        // Absent fields keep their defaults.
        assertEquals(5, rules.questionsPerQuiz);

        String encoded = JsonSetup.JSON.encodeToString(RULES, rules);
        // Decoding the encoded form must give back an equal RuleSet.
        assertEquals(rules, JsonSetup.JSON.decodeFromString(encoded, RULES));
        // A window encodes as only its start and end, without the extra constructor value.
        assertEquals("{\"start\":960,\"end\":1200}", JsonSetup.JSON.encodeToJsonElement(TimeWindowSerializer.INSTANCE, rules.schoolDay.windows.get(0)).toString());
    }

    @Test
    public void badRulesAreRefused() {
        // A window missing its end throws DetailedException, while a string where restEvery
        // expects a number throws SerializerException.
        assertThrows(DetailedException.class, () -> JsonSetup.JSON.decodeFromString("{\"schoolDay\":{\"windows\":[{\"start\":960}]}}", RULES));
        assertThrows(SerializerException.class, () -> JsonSetup.JSON.decodeFromString("{\"restEvery\":\"often\"}", RULES));
    }
}
