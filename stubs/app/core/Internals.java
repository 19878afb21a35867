// Stand-in for a grab-bag of renamed library internals (kotlin stdlib, Compose runtime, kotlinx.serialization); each owner adds its members.
package app.core;

import java.util.ArrayList;

public final class Internals {
    /** kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException: names the required fields that seen lacks. */
    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        ArrayList<String> missing = new ArrayList<>();
        for (int index = 0, bits = goldenMask & ~seen; index < 32; index++) {
            if ((bits >>> index & 1) != 0) {
                missing.add(descriptor.getElementName(index));
            }
        }
        String name = descriptor.getSerialName();
        throw new DetailedException(missing.size() == 1
                ? "Field '" + missing.get(0) + "' is required for type with serial name '" + name + "', but it was missing"
                : "Fields " + missing + " are required for type with serial name '" + name + "', but they were missing", null, missing, name);
    }

    /** updateChangedFlags (runtime). */
    public static int updateChangedFlags(int flags) { return ChangeFlags.update(flags); }

    /** kotlin.LazyKt.lazy(mode, initializer): every mode gets the synchronized LazyValue. */

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // The mode argument is ignored here, unlike Kotlin's lazy, where PUBLICATION and NONE give
        // other, non-locking implementations.
        return new LazyValue(initializer instanceof Initializer ? (Initializer) initializer : new Initializer() {
            @Override
            public Object compute() {
                return initializer.invoke();
            }
        });
    }
}
