// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass.
package app.core;

public enum PointerPass { Initial, Main, Final }
