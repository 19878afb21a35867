// Stand-in for kotlin.jvm.functions.Function17 under a renamed name; alias of Function17.
package app.core;

public interface Lambda17 extends Function17 {}
