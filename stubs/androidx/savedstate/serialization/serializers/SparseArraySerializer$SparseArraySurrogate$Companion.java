// Stand-in for androidx.savedstate's SparseArraySerializer.SparseArraySurrogate.Companion, private in the library;
// SparseArraySurrogate only creates it.
package androidx.savedstate.serialization.serializers;

public final class SparseArraySerializer$SparseArraySurrogate$Companion {
}
