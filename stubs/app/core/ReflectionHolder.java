// Stand-in for kotlin.jvm.internal.Reflection (renamed): the reflection factory singleton.
package app.core;

public final class ReflectionHolder {
    public static final ReflectionHolder INSTANCE = new ReflectionHolder();
}
