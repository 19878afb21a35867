// Stand-in for kotlin.jvm.functions.Function16 under a renamed name; alias of Function16.
package app.core;

public interface Lambda16 extends Function16 {}
