// Stand-in for kotlin.jvm.functions.Function0 under a renamed name; alias of Function0.
package app.core;

public interface ClickHandler extends Lambda0 {}
