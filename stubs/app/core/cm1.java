// Stand-in for RowMeasurePolicy (obfuscated name); RowPolicy implements it.
package app.core;

public interface cm1 {}
