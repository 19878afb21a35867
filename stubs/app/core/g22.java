// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated name). StyleSpec implements it.
package app.core;

public interface g22 {
}
