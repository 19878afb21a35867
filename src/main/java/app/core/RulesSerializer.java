/*
 * Singleton serializer that gives ModelSerializer the rules field names in order, their defaults
 * and one serializer per field. create builds the object from a read field array.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.rules.Rules. */
public final class RulesSerializer extends ModelSerializer {
    public static final RulesSerializer INSTANCE = new RulesSerializer();

    private RulesSerializer() {
        // The serializers must match the comma-separated names position for position. There are
        // sixteen of each, and the last two serializers come from StartupTask runs.
        super("com.zalsavo.tv.rules.Rules", "schoolDay,weekend,earnEnabled,maxEarnMinutes,minutesPerQuiz,restEvery,questionsPerQuiz,restMinutes,graceMinutes,maxSessionMinutes,challengeEvery,challengesPerDay,pointsPerCorrect,lockOutsideWindows,appPolicies,holidays", com.zalsavo.tv.rules.Rules.DEFAULTS,
                ChoiceSerializer.INSTANCE, ChoiceSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, (Serializer) new StartupTask((byte) 15).run(), (Serializer) new StartupTask((byte) 13).run());
    }

    @Override
    protected Object create(Object[] fields) {
        return new UsageSettings(fields);
    }
}
