// Stand-in for kotlin.jvm.functions.Function15 under a renamed name; alias of Function15.
package app.core;

public interface Lambda15 extends Function15 {}
