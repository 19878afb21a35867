/*
 * Holds one state flow that starts with null. Each launch overwrites the value, so a collector
 * sees only the latest action.
 */
package app.core;

/** The UI actions SettingAction launches: the latest one is published for the screen that handles it to collect. */
public final class UiActions {
    public static final StateFlowImpl actions = new StateFlowImpl(null);

    private UiActions() {
    }

    public static void launch(IndexedAction action) {
        actions.setValue(action);
    }
}
