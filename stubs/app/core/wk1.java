// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (obfuscated name); RoundedShape implements it.
package app.core;

public interface wk1 extends ef0 {}
