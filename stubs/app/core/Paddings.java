// Stand-in for androidx.compose.foundation.layout.PaddingValues under a renamed name; alias of PaddingSpec.
package app.core;

public final class Paddings extends PaddingSpec {
    public Paddings(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
}
