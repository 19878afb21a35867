// Stand-in for kotlin.jvm.functions.Function10 under a renamed name; alias of Function10.
package app.core;

public interface Lambda10 extends Function10 {}
