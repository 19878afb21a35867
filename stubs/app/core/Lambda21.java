// Stand-in for kotlin.jvm.functions.Function21 under a renamed name; alias of Function21.
package app.core;

public interface Lambda21 extends Function21 {}
