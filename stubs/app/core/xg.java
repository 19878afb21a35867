// Stand-in for androidx.compose.ui.BiasAlignment (obfuscated name); AlignmentSpec implements it.
package app.core;

public interface xg {}
