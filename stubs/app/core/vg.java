// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (obfuscated name); HorizontalAlign implements it.
package app.core;

public interface vg {}
