// Stand-in for kotlin.jvm.functions.Function3 under a renamed name; alias of Function3.
package app.core;

public interface ComposableFunction extends Function3 {}
