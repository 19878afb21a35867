// Stand-in for androidx.compose.ui.BiasAlignment; AlignmentSpec implements it.
package app.core;

public interface BiasAlignment {}
