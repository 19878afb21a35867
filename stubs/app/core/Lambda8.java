// Stand-in for kotlin.jvm.functions.Function8 under a renamed name; alias of Function8.
package app.core;

public interface Lambda8 extends Function8 {}
