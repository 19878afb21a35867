// Stand-in for kotlin.jvm.functions.Function4 under a renamed name; alias of Function4.
package app.core;

public interface Lambda4 extends Function4 {}
