package app.core;

/** A UI action on the item at index (SettingAction kinds 25 and 26 make kinds 6 and 7), dispatched by UiActions. */
public final class IndexedAction {
    public final int index;
    public final byte kind;

    public IndexedAction(int index, byte kind) {
        this.index = index;
        this.kind = kind;
    }
}
