// Stand-in for kotlin.jvm.functions.Function19 under a renamed name; alias of Function19.
package app.core;

public interface Lambda19 extends Function19 {}
