// Stand-in for kotlin.jvm.functions.Function11 under a renamed name; alias of Function11.
package app.core;

public interface Lambda11 extends Function11 {}
