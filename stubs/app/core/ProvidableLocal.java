// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (renamed): a local with the holder of its default.
package app.core;

public class ProvidableLocal {
    public final ValueProvider defaults;

    public ProvidableLocal(ValueProvider defaults) {
        this.defaults = defaults;
    }
}
