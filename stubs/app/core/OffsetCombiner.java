// Stand-in for androidx.compose.ui.layout.ContentScale (renamed): the packed scale factor of a source size in a
// destination size.
package app.core;

public interface OffsetCombiner {
    long distance(long srcSize, long dstSize);
}
