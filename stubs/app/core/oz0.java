// Stand-in for BoxMeasurePolicy (obfuscated name); BoxPolicy implements it.
package app.core;

public interface oz0 {}
