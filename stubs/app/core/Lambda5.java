// Stand-in for kotlin.jvm.functions.Function5 under a renamed name; alias of Function5.
package app.core;

public interface Lambda5 extends Function5 {}
