// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under a renamed holder.
package app.core;

public final class EqualityUtils {
    public static boolean equals(Object a, Object b) {
        return KotlinSupport.areEqual(a, b);
    }
}
