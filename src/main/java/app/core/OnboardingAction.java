/*
 * One callable object bundling many small UI callbacks, with the byte step choosing which one
 * runs. When built around a MutableState, run() acts as a task that mostly moves the onboarding
 * flow or status by writing a new value into that state. Some steps also write preferences, log
 * audit entries or post delayed work. When built around a ClickHandler and change flags, invoke()
 * draws one wizard screen. run() reads only state, and invoke() reads only handler and changed, so
 * each instance suits the entry point of the constructor that made it.
 */
package app.core;

import com.zalsavo.tv.core.WishBook$Companion;

// 引导流程、奖励和控制按钮的回调，由 step 选择要执行的动作
public final class OnboardingAction implements Task, Action, Function2 {
    /**
     * This is the state the run branches write. It is null when the instance is built by the
     * handler constructor.
     */
    public final MutableState state;
    public final byte step;

    public OnboardingAction(MutableState state, byte step) {
        this.step = step;
        this.state = state;
    }

    /** The wizard screens' restart blocks: step 1 PIN, 2 intro, 3 recovery code, 4 permissions, 5 child, 6 rules. */
    public ClickHandler handler;
    /**
     * These are the change flags passed on to the screen. Bit 1 is forced on before use.
     */
    public int changed;

    public OnboardingAction(ClickHandler handler, int changed, byte step) {
        this(null, step);
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // The low bit is always set. For example, changed 4 becomes 5 before ChangeFlags.update
        // turns it into the flags passed to the screen.
        int flags = ChangeFlags.update(changed | 1);
        switch (step) {
            case 1:
                OnboardingScreensKt.parentPasswordScreen(handler, c, flags);
                break;
            case 2:
                OnboardingScreensKt.startSetupScreen(handler, c, flags);
                break;
            case 3:
                OnboardingScreensKt.recoveryCodeScreen(handler, c, flags);
                break;
            case 4:
                OnboardingScreensKt.guardSetupScreen(handler, c, flags);
                break;
            case 5:
                OnboardingScreensKt.childInfoScreen(handler, c, flags);
                break;
            // Step 0, and any step above 5, falls through to the rules screen.
            default:
                OnboardingScreensKt.rulesPickScreen(handler, c, flags);
                break;
        }
        // This returns the shared unit value, since the screen calls produce no result.
        return UnitValue.INSTANCE;
    }

    private final Object restoreRecommended() {
        final MutableState state = this.state;
        final AppPreferences prefs = AppContext.preferences();
        // The read and the write of the wish state happen under one lock on the preferences. No
        // other block locked on the same object can change the state in between.
        synchronized (prefs) {
            final PrefEntry entry = prefs.wish;
            final WishBookState current = (WishBookState) ((ObservedValue) entry.state).getValue();
            // Only the wish list is replaced, with baseWishes. The other copy arguments come from
            // this call, and the status text is set after the lock is released.
            entry.set(WishBookState.copy(current, WishBook$Companion.baseWishes(), null, 0, 0L, 14));
        }
        state.setValue("已恢复推荐礼单");
        return UnitValue.INSTANCE;
    }

    private final Object rewardTenPoints() {
        final MutableState state = this.state;
        final AppPreferences prefs = AppContext.preferences();
        // Points change under the preferences lock, so they do not interleave with other updates
        // locked on the same object.
        synchronized (prefs) {
            prefs.points.update(new AmountUpdate(10, (byte) 4));
        }
        state.setValue("已奖励 10 分");
        return UnitValue.INSTANCE;
    }

    private final Object rewardThirtyPoints() {
        final MutableState state = this.state;
        final AppPreferences prefs = AppContext.preferences();
        synchronized (prefs) {
            prefs.points.update(new AmountUpdate(30, (byte) 4));
        }
        state.setValue("已奖励 30 分");
        return UnitValue.INSTANCE;
    }

    @Override
    public Object run() {
        // The state field is copied once into a local. Each branch either writes to it or returns
        // early.
        final MutableState state = this.state;
        switch (step) {
            case 0:
                state.setValue(Idle.INSTANCE);
                break;
            case 1:
                state.setValue(Idle.INSTANCE);
                break;
            case 2:
                state.setValue(Loading.INSTANCE);
                break;
            case 3:
                state.setValue(Idle.INSTANCE);
                break;
            case 4: {
                // The event is logged before the delayed action is posted. The posted action
                // receives the same state and selector 8.
                AuditLog.log(AppContext.logger(), "grace", "休息前使用了「再看一会儿」");
                AppContext.scheduler().post(new DelayedStateAction(state, (byte) 8));
                break;
            }
            case 5: {
                // This is the same as step 4, but with a different log message and selector 7 for
                // the posted action.
                AuditLog.log(AppContext.logger(), "grace", "到时后使用了「再看一会儿」");
                AppContext.scheduler().post(new DelayedStateAction(state, (byte) 7));
                break;
            }
            case 6:
                state.setValue(OnboardingStep.PERMS);
                break;
            case 7:
                state.setValue(OnboardingStep.DONE);
                break;
            case 8:
                state.setValue(OnboardingStep.DEVICE);
                break;
            case 9: {
                PinStore pinStore = PinGate.store;
                // The agreement count picks the next step. A value of 3 or more goes to PIN, so 2
                // goes to TERMS and 3 goes to PIN.
                int agreed = ((Number) ((ObservedValue) AppContext.preferences().agreement.state).getValue()).intValue();
                state.setValue(agreed >= 3 ? OnboardingStep.PIN : OnboardingStep.TERMS);
                break;
            }
            case 10:
                // The PIN gate is checked first, and the flow then moves to the PIN step.
                PinGate.check();
                state.setValue(OnboardingStep.PIN);
                break;
            case 11:
                state.setValue(OnboardingStep.WELCOME);
                break;
            case 12:
                state.setValue(OnboardingStep.RECOVERY);
                break;
            case 13:
                state.setValue(OnboardingStep.CHILD);
                break;
            case 14:
                state.setValue(OnboardingStep.RULES);
                break;
            case 15: {
                // The clock is aligned before the confirmation message is set, so the message only
                // appears after alignment returns.
                AppContext.clock().align();
                state.setValue("已按当前系统时间校准");
                break;
            }
            case 16: {
                // This stores the summary computed from the current preferences in the state. It
                // is computed again on each run.
                state.setValue(Summary.summarize(AppContext.preferences()));
                break;
            }
            case 17: {
                // The settings are written first, then all permissions are torn down and pending
                // scheduled work is flushed. The event is logged, and finally TRUE signals
                // completion.
                AppContext.preferences().settings.set(StartupFlags.copy(
                        (StartupFlags) ((ObservedValue) AppContext.preferences().settings.state).getValue(),
                        false, false, false, null, false, false,
                        null, null, null, 510));
                Guard.teardownAllPermissions(AppContext.context());
                AppContext.scheduler().flush();
                AuditLog.log(AppContext.logger(), "protection", "家长关闭守护并解除了全部系统权限");
                state.setValue(Boolean.TRUE);
                break;
            }
            case 18: {
                // This returns the current ScreenEntry instead of the unit value. A null value is
                // reported and passed to Failures.raise.
                final ScreenEntry value = (ScreenEntry) state.getValue();
                ScreenEntry result = null;
                if (value != null) {
                    result = value;
                } else {
                    NullChecks.report("Required value was null.");
                    Failures.raise();
                }
                return result;
            }
            case 19: {
                state.setValue(false);
                break;
            }
            case 20: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 21: {
                // This flips the stored flag. The state must hold a non-null Boolean, or the cast
                // and unboxing throw.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                break;
            }
            case 22: {
                final AppPreferences prefs = AppContext.preferences();
                synchronized (prefs) {
                    // This is the same locked update as the other rewards, with 80 points.
                    prefs.points.update(new AmountUpdate(80, (byte) 4));
                }
                state.setValue("已奖励 80 分");
                break;
            }
            case 23:
                return restoreRecommended();
            case 24:
                return rewardTenPoints();
            case 25:
                return rewardThirtyPoints();
            case 26:
                // Steps 26, 27 and every value from 28 up clear the state to null.
                state.setValue(null);
                break;
            case 27:
                state.setValue(null);
                break;
            default:
                state.setValue(null);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
