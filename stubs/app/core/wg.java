// Stand-in for androidx.compose.ui.BiasAlignment.Vertical (obfuscated name); VerticalAlign implements it.
package app.core;

public interface wg {}
