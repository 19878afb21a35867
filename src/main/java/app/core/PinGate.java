/*
 * Guards the parent section with the stored PIN. gate reads the PIN record as state and shows
 * either the forced new-PIN screen or the PIN pad with a recovery-code field. PinPad collects
 * digits in a remembered string and hands them to a callback; gate checks them through the shared
 * PinStore, counting failures under "tv", and raises a reset key so the pad empties after each
 * wrong try. The column, row, text and button helpers only wrap composer calls with fixed
 * arguments.
 */
package app.core;

import android.view.KeyEvent;
import com.zalsavo.tv.core.ParentAuth;

/**
 * The parent PIN gate: the store of the PIN and recovery code, the screen in front of the parent centre, the PIN
 * pad (Spacers.PinPad) and the submit of a new PIN (FlagLambdas kind 2).
 */
public final class PinGate {
    /**
     * Shared by gate and the pad callbacks. PinStore has no instance fields, so every call works
     * on AppContext.store().
     */
    public static final PinStore store = new PinStore();

    private PinGate() {
    }

    /** Whether a parent PIN is set. */
    public static boolean check() {
        return store.isSet();
    }

    /** PasswordResetScreen's submit: stores pin, then opens the parent centre when forced, else goes back. */
    public static Object submitNewPin(boolean forced, Object navigator, Object pin) {
        // Stores the PIN first, then navigates: a forced reset, shown when no PIN is set, opens
        // the section, while an optional one returns to the previous screen.
        ComposeHelpersKt.updateParentPassword((String) pin);
        if (forced) ((Navigator) navigator).unlock(); else ((Navigator) navigator).pop();
        return Unit.INSTANCE;
    }

    static MutableStateValue remember(UiComposer composer, Object initial) {
        // Creates and stores a state from initial only when the slot holds SlotMarkers.EMPTY, so
        // later passes get the same state back with its current value.
        Object value = composer.rememberedValue();
        if (value == SlotMarkers.EMPTY) {
            value = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableStateValue) value;
    }

    static void column(UiComposer composer, Object modifier, Runnable content) {
        UiNode.emit(composer, TextSupport.materializeModifier(composer, modifier), ColumnSupport.columnMeasurePolicy(Arrangements.TOP, Layouts.start, composer, 0), null, content);
    }

    static void row(UiComposer composer, Object modifier, Runnable content) {
        UiNode.emit(composer, TextSupport.materializeModifier(composer, modifier), RowSupport.rowMeasurePolicy(Arrangements.START, Layouts.centerVertically, composer, 48), null, content);
    }

    static void text(String text, UiComposer composer) {
        TextSupport.Text(text, null, Typography.body, 0, false, 0, 0, composer, 0, 1018);
    }

    static void button(String label, Lambda0 onClick, boolean primary, boolean enabled, UiComposer composer) {
        ComposeHelpersKt.TextButton(label, onClick, null, primary, 0L, null, enabled, null, composer, 0, 180);
    }

    /**
     * The gate: the PIN pad, whose right PIN unlocks the parent section and whose wrong one is refused and counted,
     * and the recovery code, which clears the PIN so that a new one is set here (PasswordResetScreen, forced).
     */
    public static void gate(Navigator navigator, UiComposer composer, int changed) {
        ParentAuth auth = (ParentAuth) FlowStates.collectAsState(AppContext.store().passwordStore.flow, composer).getValue();
        // The group key differs between the two branches, so each branch gets its own group; the
        // end call after the if closes it either way.
        composer.startReplaceGroup(auth.hash.isEmpty() ? -1203390016 : -1203390017);
        if (auth.hash.isEmpty()) {
            // forced makes the submit unlock the section instead of going back, so the PIN must be
            // set before anything else is reachable.
            ComposeHelpersKt.PasswordResetScreen(navigator, true, composer, 0);
        } else {
            // The error text, where null shows the default prompt; the count of wrong tries, which
            // serves as the pad's reset key; and the recovery code typed so far.
            MutableStateValue error = remember(composer, null);
            MutableStateValue attempt = remember(composer, 0);
            MutableStateValue code = remember(composer, "");
            column(composer, CoreHelpers.paddingSymmetric(CoreHelpers.fillMaxSizeModifier, 60.0F, 36.0F), () -> {
                TextSupport.Text("输入家长密码", null, Typography.headline, 0, false, 0, 0, composer, 0, 1018);
                text(error.getValue() != null ? (String) error.getValue() : "家长中心和解锁都需要家长密码", composer);
                PinPad(null, (Integer) attempt.getValue(), 0.0F, (Lambda1) pin -> {
                    // The message reads the count after verify has already added this try, so a
                    // third wrong PIN shows 3.
                    if (store.verify((String) pin, "tv")) {
                        error.setValue(null);
                        navigator.unlock();
                    } else {
                        error.setValue("密码不对（已错 " + store.failures("tv") + " 次）");
                        // A new attempt value changes PinPad's resetKey, so the pad starts empty
                        // for the next try.
                        attempt.setValue((Integer) attempt.getValue() + 1);
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
                text("忘记密码？输入设置时抄下的恢复码：", composer);
                TextFields.basicTextField((String) code.getValue(), (Function1) value -> {
                    code.setValue(value);
                    return Unit.INSTANCE;
                }, null, false, Typography.body, null, null, true, 1, 1, null, null, null, null, composer, 0);
                button("用恢复码重置密码", new Lambda0() {
                    @Override
                    public Object invoke() {
                        // newPin is null, so a right code only resets the PIN record, and gate
                        // picks up the change through its collected state. The field is emptied
                        // only on success, so a mistyped code stays for correction.
                        if (store.recover((String) code.getValue(), null)) code.setValue(""); else error.setValue("恢复码不对");
                        return Unit.INSTANCE;
                    }
                }, false, true, composer);
            });
        }
        composer.end(false);
    }

    /**
     * The PIN pad: up to 8 digits from its buttons or the remote's number keys, shown as dots; 确定 hands them to
     * onDone. A new resetKey starts it empty.
     */
    public static void PinPad(Object modifier, int resetKey, float size, Object onDone, UiComposer composer, int changed) {
        composer.startReplaceGroup(1535117285);
        // When resetKey differs from the last pass, the typed digits are replaced by a new empty
        // state; this is how callers clear the pad.
        boolean reset = composer.changed(resetKey);
        Object remembered = composer.rememberedValue();
        if (reset || remembered == SlotMarkers.EMPTY) {
            remembered = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(remembered);
        }
        MutableStateValue digits = (MutableStateValue) remembered;
        // Number keys and delete are consumed on both press and release, but only a press acts.
        // Any other key returns false and passes on.
        Function1 keys = input -> {
            KeyEvent event = ((KeyInput) input).event;
            int code = event.getKeyCode();
            boolean digit = code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9;
            if (!digit && code != KeyEvent.KEYCODE_DEL) return Boolean.FALSE;
            // A number key maps by its offset from KEYCODE_0, so KEYCODE_7 gives '7', and delete
            // maps to '<'. No key maps to '=', so submitting always needs the on-screen button.
            if (event.getAction() == KeyEvent.ACTION_DOWN) new PadKey(digits, onDone, digit ? (char) ('0' + code - KeyEvent.KEYCODE_0) : '<').invoke();
            return Boolean.TRUE;
        };
        column(composer, ModifierExtensions.onKeyEvent((Modifier) (modifier == null ? EmptyModifier.INSTANCE : modifier), keys), () -> {
            int n = ((String) digits.getValue()).length();
            // Shows four hollow circles when empty, otherwise one filled dot per digit; trim drops
            // the trailing space, so three digits show as three spaced dots.
            TextSupport.Text(n == 0 ? "○ ○ ○ ○" : "● ".repeat(n).trim(), null, Typography.headline, 0, false, 0, 0, composer, 0, 1018);
            for (String line : new String[] {"123", "456", "789", "<0="}) {
                row(composer, null, () -> {
                    for (char key : line.toCharArray()) {
                        button(key == '<' ? "删除" : key == '=' ? "确定" : String.valueOf(key), new PadKey(digits, onDone, key), key == '=', true, composer);
                    }
                });
            }
        });
        composer.end(false);
    }

    /** One key of the pad: a digit, '<' (delete) or '=' (done). */
    static final class PadKey implements Lambda0 {
        final MutableState digits;
        final Object onDone;
        final char key;

        PadKey(MutableState digits, Object onDone, char key) {
            this.digits = digits;
            this.onDone = onDone;
            this.key = key;
        }

        @Override
        public Object invoke() {
            String now = (String) digits.getValue();
            // Done hands over whatever is typed, even an empty or short entry, without checking
            // it. The pad keeps its digits until its resetKey changes.
            if (key == '=') {
                ((Function1) onDone).invoke(now);
            } else if (key == '<') {
                // Delete on an empty pad leaves it empty.
                digits.setValue(now.isEmpty() ? now : now.substring(0, now.length() - 1));
            } else if (now.length() < 8) {
                digits.setValue(now + key);
            }
            return Unit.INSTANCE;
        }
    }
}
