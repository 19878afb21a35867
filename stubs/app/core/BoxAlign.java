// Stand-in for androidx.compose.ui.Alignment under a renamed name; AlignmentSpec implements it.
package app.core;

public interface BoxAlign {}
