// Stand-in for a grab-bag of renamed library members (kotlin stdlib Intrinsics, kotlinx.coroutines builders, ...); each owner adds its members.
package app.core;

public final class KotlinSupport {
    /** kotlin.jvm.internal.Intrinsics.areEqual */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** kotlinx.coroutines.BuildersKt.launch$default */
    public static StandaloneCoroutine launch(CoroutineScope scope, ScopedContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
