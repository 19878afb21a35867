// Stand-in for a kotlin.jvm.internal.markers interface (KMappedMarker / KMutableMap / KMutableSet / KMutableMap.Entry; renamed).
package app.core;

public interface CollectionMarker extends ReadOnlyMarker {}
