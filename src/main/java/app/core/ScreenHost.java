/*
 * Composable that draws the navigator's top screen in a top-start box. It takes one of three
 * branches: the PIN gate for parent screens while locked, an animated route switch for page-0
 * screens, or a direct page call. When expanded, the box carries a key handler that turns a
 * released Back into a handler call.
 */
package app.core;

import android.view.KeyEvent;

/**
 * The screen inside the root frame: the navigator's top screen, the parent section behind the PIN
 * gate. When expanded, the remote's Back goes to the handler (the back action) from anywhere inside.
 */
public final class ScreenHost implements Function2 {
    public final Navigator navigator;
    public final boolean expanded;
    public final NavigationHandler handler;

    public ScreenHost(Navigator navigator, boolean expanded, NavigationHandler handler) {
        this.navigator = navigator;
        this.expanded = expanded;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // Collected here so the agreement state can be handed to ContentLambda for route screens.
        MutableStateValue agreement = FlowStates.collectAsState(AppContext.preferences().agreement.state, composer);
        Screen top = navigator.top();
        // When not expanded, the box gets no key handler and Back is left to other handlers.
        Object keys = !expanded ? EmptyModifier.INSTANCE : ModifierExtensions.onKeyEvent(EmptyModifier.INSTANCE, (Function1) input -> {
            KeyEvent event = ((KeyInput) input).event;
            // Back with a single entry is not consumed, so the system handles it when there is
            // nowhere to go back to.
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || navigator.entries.size() < 2) {
                return false;
            }
            // Both down and up are consumed, but the handler runs only on up, so one press makes
            // one call.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                handler.handle(navigator.top().title);
            }
            return true;
        });
        UiNode.emit(composer, BasicUi.materialize(composer, keys), BoxSupport.boxMeasurePolicy(AlignmentSpec.TopStart, false), null, () -> {
            if (top.host() == ParentRoute.INSTANCE && !Navigator.unlocked()) {
                // Each branch opens a replace group with its own key; the shared end after the if
                // closes it.
                composer.startReplaceGroup(-1306582137);
                PinGate.gate(navigator, composer, 0);
            } else if (top.page == 0) {
                composer.startReplaceGroup(-1306582138);
                FloatMath.animatedContent(top, null, null, null, "route", null,
                        ComposableLambdas.remember(-1306582139, true, new ContentLambda(navigator, agreement, (byte) 2), composer), composer, 0, 0);
            } else {
                // The key is offset by the page number, so switching between direct pages replaces
                // the group's contents.
                composer.startReplaceGroup(-1306582140 - top.page);
                page(top, composer);
            }
            composer.end(false);
        });
        return Unit.INSTANCE;
    }

    /** The parent-centre tiles that are no route. */
    void page(Screen screen, UiComposer composer) {
        switch (screen.page) {
            case 1:
                ComposeHelpersKt.RulesSection(navigator, composer, 0);
                break;
            case 2:
                ComposeHelpersKt.AppsSection(navigator, composer, 0);
                break;
            case 3:
                QuizScreens.bankScreen(navigator, composer, 0);
                break;
            case 4:
                Pages.blindBoxScreen(navigator, composer);
                break;
            case 5:
                ComposeHelpersKt.PhoneSection(navigator, composer, 0);
                break;
            case 6:
                ComposeHelpersKt.StopAndUninstallCard(navigator, composer, 0);
                break;
            // Any page other than 1 to 6 shows the password reset screen.
            default:
                ComposeHelpersKt.PasswordResetScreen(navigator, false, composer, 0);
                break;
        }
    }
}
