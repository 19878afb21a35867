// Stand-in for kotlin.jvm.functions.Function6 under a renamed name; alias of Function6.
package app.core;

public interface Lambda6 extends Function6 {}
