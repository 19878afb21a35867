// Stand-in for kotlin.jvm.functions.Function9 under a renamed name; alias of Function9.
package app.core;

public interface Lambda9 extends Function9 {}
