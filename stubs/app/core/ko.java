// Stand-in for androidx.compose.foundation.layout.ColumnScope (obfuscated name); Defaults implements it.
package app.core;

public interface ko {}
