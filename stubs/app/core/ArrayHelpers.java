// Stand-in for kotlin.collections.CollectionsKt under a renamed name; alias of CollectionsKt.
package app.core;

public final class ArrayHelpers extends CollectionsKt {
}
