// Stand-in for kotlin.jvm.functions.Function20 under a renamed name; alias of Function20.
package app.core;

public interface Lambda20 extends Function20 {}
