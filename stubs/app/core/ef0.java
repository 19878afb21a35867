// Stand-in for androidx.compose.ui.graphics.Shape (obfuscated name); alias of ShapeSpec.
package app.core;

public interface ef0 extends ShapeSpec {}
