// Stand-in for kotlin.jvm.functions.Function2 under a renamed name; alias of Function2.
package app.core;

public interface Lambda2 extends Function2 {}
