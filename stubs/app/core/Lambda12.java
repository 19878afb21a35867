// Stand-in for kotlin.jvm.functions.Function12 under a renamed name; alias of Function12.
package app.core;

public interface Lambda12 extends Function12 {}
