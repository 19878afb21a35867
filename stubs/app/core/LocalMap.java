// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (renamed; also LocalValues, LocalsMap, CompositionLocalMap):
// the locals in scope where a node is composed. Nothing in the program provides a value, so each local reads its
// default holder.
package app.core;

public final class LocalMap implements LocalValues, LocalsMap, CompositionLocalMap, ValueScope {
    public static final LocalMap EMPTY = new LocalMap();

    public Object read(ProvidableLocal local) {
        return local.defaults.provide(this);
    }
}
