// Stand-in for kotlin.jvm.functions.Function18 under a renamed name; alias of Function18.
package app.core;

public interface Lambda18 extends Function18 {}
