// Stand-in for ColumnMeasurePolicy (obfuscated name); ColumnPolicy implements it.
package app.core;

public interface jo {}
