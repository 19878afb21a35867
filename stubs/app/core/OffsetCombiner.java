// Stand-in for androidx.compose.ui.layout.ContentScale (renamed): the packed scale factor of a source size in a
package app.core;

// destination size.

public interface OffsetCombiner {
    long distance(long srcSize, long dstSize);
}
