/*
 * Composable body with two modes chosen by kind. Kind 3 draws one chip per subject and records the
 * picked subject in state. Any other kind draws the two-step stop-and-uninstall guide, where state
 * holds a Boolean stopped flag that gates the second step. The first constructor leaves kind at 0,
 * so it always gets the guide.
 */
package app.core;

import java.util.List;

/**
 * Two bodies. (focus, stopped): the stop-and-uninstall guide, step 1 turns the guard off and takes
 * back every system grant (OnboardingAction 17, which sets stopped), step 2 uninstalls (StartupTask 8). (subjects, subject, kind 3):
 * the practice screen's subject chips.
 */
public final class ChipContent implements Function3 {
    public final FocusHandle focusHandle;
    public final MutableState state;
    public final List subjects;
    public final byte kind;

    public ChipContent(FocusHandle focusHandle, MutableState stopped) {
        this.focusHandle = focusHandle;
        this.state = stopped;
        this.subjects = null;
        this.kind = 0;
    }

    public ChipContent(List subjects, MutableState subject, byte kind) {
        this.focusHandle = null;
        this.state = subject;
        this.subjects = subjects;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (kind == 3) {
            for (Object subject : subjects) {
                // Each chip's movable group is keyed by the subject value, so a chip's composition
                // stays tied to its subject when the list changes order.
                c.startMovableGroup(-1348988909, subject);
                // A chip is primary when it equals the current value, so only the chosen subject
                // is highlighted. A click just replaces state and never clears it.
                ComposeHelpersKt.TextButton((String) subject, new ChipContent.Click(() -> {
                    state.setValue(subject);
                }), null, subject.equals(state.getValue()), 0L, null, false, null, c, 0, 244);
                c.end(false);
            }
            return Unit.INSTANCE;
        }
        // Anything other than Boolean.TRUE, including null, counts as not stopped.
        boolean stopped = Boolean.TRUE.equals(state.getValue());
        TextSupport.Text("第一步：关闭守护。时长限制、锁屏和防卸载都会解除，设备管理器、设备所有者和无障碍权限一并退出。", null, Typography.body, 0, false, 0, 0, c, 0, 1018);
        Spacers.Spacer(c, CoreHelpers.height(EmptyModifier.INSTANCE, 10.0F));
        // Only this button receives focusHandle, so the caller can place focus on step one.
        ComposeHelpersKt.TextButton(stopped ? "守护已关闭" : "关闭守护", new OnboardingAction(state, (byte) 17), null, false, 0L, null, false, focusHandle, c, 0, 124);
        Spacers.Spacer(c, CoreHelpers.height(EmptyModifier.INSTANCE, 20.0F));
        TextSupport.Text("第二步：卸载。系统会弹出卸载确认；守护暂停 10 分钟，足够完成卸载。", null, Typography.body, 0, false, 0, 0, c, 0, 1018);
        Spacers.Spacer(c, CoreHelpers.height(EmptyModifier.INSTANCE, 10.0F));
        // Step two is primary, uses the danger accent and passes stopped as its enabled flag, so
        // uninstall cannot start before step one is done.
        ComposeHelpersKt.TextButton(stopped ? "卸载一鹿成长" : "先完成第一步再卸载", new StartupTask((byte) 8), null, stopped, Palette.danger, null, stopped, null, c, 0, 164);
        return Unit.INSTANCE;
    }

    /** A click that runs a plain action. */
    public static final class Click implements Lambda0 {
        public final Runnable action;

        public Click(Runnable action) {
            this.action = action;
        }

        @Override
        public Object invoke() {
            action.run();
            return Unit.INSTANCE;
        }
    }
}
