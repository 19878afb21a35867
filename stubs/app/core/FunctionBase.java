// Stand-in for kotlin.Function (renamed), the supertype of every function type; alias of LambdaMarker.
package app.core;

public interface FunctionBase extends LambdaMarker {}
