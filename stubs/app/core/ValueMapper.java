// Stand-in for kotlin.jvm.functions.Function1 under a renamed name; alias of Function1.
package app.core;

public interface ValueMapper extends Function1 {}
