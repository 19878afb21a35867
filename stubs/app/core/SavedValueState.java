// Stand-in for a Modifier.Node that keeps one value (renamed).
package app.core;

public final class SavedValueState extends SavedState {
    public SavedValue value;
}
