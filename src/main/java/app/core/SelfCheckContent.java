/*
 * SelfCheck builds a controller and a check list once per composition slot and adds four empty
 * states. It hands all of them to a RecoveryContent drawn inside SectionHeader. The
 * remembered-value reads happen in a fixed order that decides slot positions, so reordering them
 * would mix up the stored objects.
 */
package app.core;

/** The self-check screen ("守护自检"): the checks on the left, the chosen one and its fix on the right. */
public final class SelfCheckContent {
    public static void SelfCheck(Navigator navigator, UiComposer composer, int changed) {
        composer.startRestartGroup(-1309424510);
        // The controller is created from AppContext.app only when the slot is empty, then reused.
        Object controller = composer.rememberedValue();
        if (controller == SlotMarkers.EMPTY) {
            controller = new Controller(AppContext.app);
            composer.updateRememberedValue(controller);
        }
        Object checks = composer.rememberedValue();
        if (checks == SlotMarkers.EMPTY) {
            // The checks are built once, when their slot is empty. Later compositions reuse that
            // state.
            checks = StateFactory.mutableStateOf(((Controller) controller).checks.buildChecks());
            composer.updateRememberedValue(checks);
        }
        // The ADB commands shown, the last repair's message, a new recovery code, the chosen check.
        MutableState items = emptyState(composer);
        MutableState message = emptyState(composer);
        MutableState code = emptyState(composer);
        MutableState check = emptyState(composer);
        // The navigator is cast to AppModel, so it must be one. The device's settings guide is
        // looked up on each composition.
        RecoveryContent content = new RecoveryContent((AppModel) navigator, (Controller) controller, (MutableState) checks, items, message, code, check, SettingsGuide.forDevice());
        ComposeHelpersKt.SectionHeader("守护自检", navigator, "按确认键查看并处理每一项", false, null, ComposeSupport.composableLambda(-1047135913, true, content, composer), composer, 0x30006, 16);
        composer.endRestartGroup();
    }

    /**
     * Each call reads the next slot, so calls must keep the same order across compositions.
     */
    private static MutableState emptyState(UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.EMPTY) {
            state = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }
}
