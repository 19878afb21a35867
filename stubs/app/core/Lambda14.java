// Stand-in for kotlin.jvm.functions.Function14 under a renamed name; alias of Function14.
package app.core;

public interface Lambda14 extends Function14 {}
