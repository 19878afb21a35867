// Stand-in for kotlin.jvm.functions.Function7 under a renamed name; alias of Function7.
package app.core;

public interface Lambda7 extends Function7 {}
