/*
 * Forwards to the shared PinGate store to create a new recovery code from the given preferences.
 */
package app.core;

/** Summary.summarize: the settings page's 「重新生成恢复码」, which is PinStore.newRecoveryCode. */
public final class Summary {
    private Summary() {
    }

    public static String summarize(AppPreferences prefs) {
        return PinGate.store.newRecoveryCode(prefs);
    }
}
