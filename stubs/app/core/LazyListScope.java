// Stand-in for androidx.compose.foundation.lazy.LazyListScope: collects the items a LazyColumn / LazyRow
// content declares; the list then composes each one.
package app.core;

public final class LazyListScope {
    final java.util.List<Object[]> items = new java.util.ArrayList<>();

    /** item(key, contentType) { content }: content is a Function3 (LazyItemScope, composer, changed). */
    public void item(Object key, Object contentType, Function3 content) {
        // contentType is dropped here; Compose keeps it for reusing item compositions.
        items.add(new Object[]{key, null, content});
    }

    /** items(count, key, contentType) { index -> itemContent }: itemContent is a Function4 (LazyItemScope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) items.add(new Object[]{key == null ? null : key.invoke(i), i, itemContent});
    }
}
