package app.core;

/** The gift page's lazy list content (kind 6): one item, the page's column (GiftScreen mode 1). */
public final class ListContent implements ValueMapper {
    public final SavedValue message;
    public final AppTheme focus;
    public final SavedValue points;
    public final SavedValue wish;
    public final byte kind;

    public ListContent(SavedValue message, AppTheme focus, SavedValue points, SavedValue wish, byte kind) {
        this.message = message;
        this.focus = focus;
        this.points = points;
        this.wish = wish;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        GiftScreen page = new GiftScreen(focus, points, wish, message);
        ((LazyListScope) scope).item(null, null, (Function3) (item, composer, changed) -> {
            UiComposer c = (UiComposer) composer;
            UiNode.emit(c, BasicUi.materialize(c, EmptyModifier.INSTANCE), ColumnLayouts.columnPolicy(Commons.columnTop, LayoutDefaults.columnAlign, c, 0), null,
                    () -> page.invoke(ColumnScopeValue.INSTANCE, c, 0));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
