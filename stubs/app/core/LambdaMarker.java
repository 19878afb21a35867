// Stand-in for kotlin.Function, the marker of every function type (renamed).
package app.core;

public interface LambdaMarker {}
