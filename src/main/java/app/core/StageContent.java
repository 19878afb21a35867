/*
 * The composable body of the onboarding wizard. For the Stage it is given, it draws that stage's
 * screen and hands the screen an OnboardingAction built on the shared stage state with its own
 * step code. The codes do not follow stage order: WELCOME 8, DEVICE 9, PIN 13, CHILD 6, PERMS 14,
 * RULES 12, RECOVERY 7. TERMS uses both 10 and 11, and DONE gets no action at all.
 */
package app.core;

/**
 * The wizard's body (kind 3): the screen of the current stage. Each screen's button moves the stage on (OnboardingAction
 * 6 to 14): intro, device, terms (skipped once agreed), PIN, child, permissions, rules, recovery code, ready.
 */
public final class StageContent implements Function4 {
    public final Object stage;
    public final byte kind;

    public StageContent(Object stage, byte kind) {
        this.stage = stage;
        this.kind = kind;
    }

    /**
     * Each call makes a fresh action over the same stage object, and the cast requires that object
     * to be a MutableState.
     */
    private OnboardingAction step(int kind) {
        return new OnboardingAction((MutableState) stage, (byte) kind);
    }

    @Override
    public Object invoke(Object scope, Object target, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Every constant not listed, which is only DONE, falls through to the default ready
        // screen.
        switch ((Stage) target) {
            case WELCOME:
                OnboardingScreensKt.startSetupScreen(step(8), c, 0);
                break;
            case DEVICE:
                OnboardingScreensKt.deviceTypeScreen(AppContext.application(), step(9), c, 0);
                break;
            case TERMS:
                // The growth consent is the wizard's terms: agreeing stores agreement 3, and the stage moves on to the PIN.
                if (((Number) FlowStates.collectAsState(AppContext.preferences().agreement.state, c).getValue()).intValue() >= 3) {
                    // This runs only once the stored agreement level reaches 3. The consent dialog
                    // below is still drawn in that pass.
                    c.sideEffect(step(10));
                }
                // The dialog gets step 11 together with a label that sends the user back to the
                // start.
                Layouts.consentDialog(null, step(11), "不同意，回到开始", true, c, 0, 0);
                break;
            case PIN:
                OnboardingScreensKt.parentPasswordScreen(step(13), c, 0);
                break;
            case CHILD:
                OnboardingScreensKt.childInfoScreen(step(6), c, 0);
                break;
            case PERMS:
                OnboardingScreensKt.guardSetupScreen(step(14), c, 0);
                break;
            case RULES:
                OnboardingScreensKt.rulesPickScreen(step(12), c, 0);
                break;
            case RECOVERY:
                OnboardingScreensKt.recoveryCodeScreen(step(7), c, 0);
                break;
            default:
                OnboardingScreensKt.readyScreen(c, 0);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
