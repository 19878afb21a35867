// Stand-in for androidx.compose.ui.layout.ContentScale under a renamed name; alias of OffsetCombiner.
package app.core;

public interface ScaleSpec extends OffsetCombiner {}
