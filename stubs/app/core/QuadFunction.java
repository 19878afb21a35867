// Stand-in for kotlin.jvm.functions.Function4 under a renamed name; alias of Function4.
package app.core;

public interface QuadFunction extends Function4 {}
