// Stand-in for kotlin.jvm.functions.Function13 under a renamed name; alias of Function13.
package app.core;

public interface Lambda13 extends Function13 {}
