// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (renamed holder): LazyColumn and LazyRow. With no
// viewport, every item is composed, in order, each in a group keyed by its key (DefaultLazyKey(index) without
// one), so an item keeps its remembered state when others come or go.
package app.core;

public final class LazyLists {
    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content). */
    public static void LazyColumn(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Object content, UiComposer composer, int changed, int defaults) {
        // The state, fling behaviour and overscroll arguments are ignored here, so the list never
        // scrolls, unlike Compose, where the state drives scrolling.
        lazyList(modifier, contentPadding, new ColumnPolicy(arrangement == null ? VerticalArranger.TOP : arrangement, alignment == null ? HorizontalAlign.Start : alignment), reverseLayout, content, composer);
    }

    public static void LazyRow(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Object content, UiComposer composer, int changed, int defaults) {
        lazyList(modifier, contentPadding, new RowPolicy(arrangement == null ? HorizontalArranger.START : arrangement, alignment == null ? VerticalAlign.Top : alignment), reverseLayout, content, composer);
    }

    static void lazyList(Object modifier, Object contentPadding, Object policy, boolean reverseLayout, Object content, UiComposer composer) {
        LazyListScope scope = new LazyListScope();
        ((Function1) content).invoke(scope);
        Modifier m = (Modifier) modifier;
        // Here content padding wraps the whole list as outer padding, while Compose applies it
        // inside the scrolled content.
        if (contentPadding != null) m = (m == null ? EmptyModifier.INSTANCE : m).then(new PaddingElement((PaddingSpec) contentPadding));
        UiNode.emit(composer, Modifier.materialize(composer, m), policy, null, () -> {
            int n = scope.items.size();
            for (int i = 0; i < n; i++) {
                Object[] item = scope.items.get(reverseLayout ? n - 1 - i : i);
                Object key = item[0] != null ? item[0] : new DefaultLazyKey(reverseLayout ? n - 1 - i : i);
                composer.startMovableGroup(-1, key);
                if (item[1] == null) ((Function3) item[2]).invoke(LayoutScope.INSTANCE, composer, 0);
                else ((Function4) item[2]).invoke(LayoutScope.INSTANCE, item[1], composer, 0);
                composer.end(false);
            }
        });
    }

    public static void list(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Object content, UiComposer composer, int changed, int defaults) {
        LazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }
}
