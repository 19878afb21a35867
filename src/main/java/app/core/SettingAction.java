/*
 * One function object whose byte kind picks the behaviour: kinds 0 to 28 each have a branch, and
 * all others fall to the default. Some kinds format a setting value into a label, some derive
 * display text from parsed content, and the rest change settings or launch an action. Every
 * settings change reads the store's current state, builds a changed copy, normalizes it, saves it
 * with update and then reschedules reminders. Arguments arrive untyped and are cast per kind, so a
 * wrong argument type fails with ClassCastException.
 */
package app.core;

public final class SettingAction implements Function1 {
    public final byte kind;

    public SettingAction(byte kind) {
        this.kind = kind;
    }

    // Setting changes copy the current settings with one field replaced, save them and reschedule.
    @Override
    public final Object invoke(final Object obj) {
        final byte kind = this.kind;
        // Zero labels: text serves kinds 8 and 22, and offText serves kinds 12, 16 and 20.
        String text = "不限制";
        String offText = "关闭";
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SettingOption option = (SettingOption) obj;
                // Kind 0 maps an option to its label.
                return option.label;
            }
            case 1: {
                ((Boolean) obj).getClass();
                // Kind 1 throws for a null argument and otherwise returns 0 whatever the boolean
                // is.
                return 0;
            }
            case 2: {
                ContentPart part = (ContentPart) obj;
                String summary;
                // Text parts give their own text, images give a fixed placeholder and tokens give
                // a description; any other part type ends in throwNoWhenBranch.
                if (part instanceof TextPart) {
                    summary = ((TextPart) part).text;
                } else if (part instanceof ImagePart) {
                    summary = "[图]";
                } else if (part instanceof TokenPart) {
                    TextStyleConfig style = PartText.DEFAULT_STYLE;
                    summary = PartText.describe(((TokenPart) part).token);
                } else {
                    KotlinErrors.throwNoWhenBranch();
                    summary = null;
                }
                return summary;
            }
            case 3: {
                InlineToken token = (InlineToken) obj;
                return PartText.describe(token);
            }
            case 4: {
                String name = (String) obj;
                // Prefixes a backslash, so "alpha" becomes "\alpha".
                return "\\".concat(name);
            }
            case 5: {
                RegexMatch match = (RegexMatch) obj;
                // Returns the text of the first capture group.
                return (String) ((MatchGroups) match.groupValues()).get(1);
            }
            case 6: {
                ActionArgument argument = (ActionArgument) obj;
                // Kind 6 ignores its argument and returns Unit.
                return unit;
            }
            case 7: {
                int intValue = (Integer) obj;
                SettingsStore store = AppServices.settings().store;
                // The state is read fresh on every call, so the copy starts from the latest saved
                // settings.
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                // The setters differ only in which copy argument slot carries the new value and in
                // the last int given to copy, so adding a setter means choosing both.
                store.update(SettingsState.copy(current, null, null, false, intValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, 65527)
                        .normalized());
                // Rescheduling runs only after the new state is stored.
                AppServices.reminders().reschedule();
                return unit;
            }
            case 8: {
                int intValue = (Integer) obj;
                // 0 yields text, and 30 yields 30 with the minutes suffix.
                return intValue != 0 ? CommonUtils.withSuffix(intValue, " 分钟") : text;
            }
            case 9: {
                int intValue = (Integer) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                // Kind 9 writes the fifth copy argument, while kind 7 writes the fourth.
                store.update(SettingsState.copy(current, null, null, false, 0, intValue, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, 65519)
                        .normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
            case 10:
            case 24:
                // Kinds 10 and 24 always add the minutes suffix, even to 0.
                return CommonUtils.withSuffix((Integer) obj, " 分钟");
            case 11: {
                int intValue = (Integer) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                store.update(SettingsState.copy(current, null, null, false, 0, 0, 0, 0, 0, 0, 0, intValue, 0, 0, false, null, null, 64511)
                        .normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
            case 12: {
                int intValue = (Integer) obj;
                // Same format as kind 8, but 0 yields offText.
                return intValue != 0 ? CommonUtils.withSuffix(intValue, " 分钟") : offText;
            }
            case 13: {
                int intValue = (Integer) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                store.update(SettingsState.copy(current, null, null, false, 0, 0, 0, 0, 0, 0, 0, 0, intValue, 0, false, null, null, 63487)
                        .normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
            case 14:
                // Wraps a count such as 3 in the per-day prefix and times suffix.
                return CommonUtils.wrap((Integer) obj, "每天 ", " 次");
            case 15: {
                int intValue = (Integer) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                store.update(SettingsState.copy(current, null, null, false, 0, 0, intValue, 0, 0, 0, 0, 0, 0, 0, false, null, null, 65503)
                        .normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
            case 16: {
                int intValue = (Integer) obj;
                // Wraps a nonzero interval in the every-N-minutes wording; 0 yields offText.
                return intValue != 0 ? CommonUtils.wrap(intValue, "每 ", " 分钟") : offText;
            }
            case 17: {
                int intValue = (Integer) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                store.update(SettingsState.copy(current, null, null, false, 0, 0, 0, intValue, 0, 0, 0, 0, 0, 0, false, null, null, 65471)
                        .normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
            case 18:
                // Adds the question-count suffix.
                return CommonUtils.withSuffix((Integer) obj, " 题");
            case 19: {
                int intValue = (Integer) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                store.update(SettingsState.copy(current, null, null, false, 0, 0, 0, 0, intValue, 0, 0, 0, 0, 0, false, null, null, 65407)
                        .normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
            case 20: {
                int intValue = (Integer) obj;
                return intValue != 0 ? CommonUtils.withSuffix(intValue, " 分钟") : offText;
            }
            case 21: {
                int intValue = (Integer) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                store.update(SettingsState.copy(current, null, null, false, 0, 0, 0, 0, 0, 0, intValue, 0, 0, 0, false, null, null, 65023)
                        .normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
            case 22: {
                int intValue = (Integer) obj;
                return intValue != 0 ? CommonUtils.withSuffix(intValue, " 分钟") : text;
            }
            case 23: {
                int intValue = (Integer) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                store.update(SettingsState.copy(current, null, null, false, 0, 0, 0, 0, 0, intValue, 0, 0, 0, 0, false, null, null, 65279)
                        .normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
            case 25: {
                int intValue = (Integer) obj;
                // Launches an IndexedAction carrying the chosen index and tag 6; kind 26 does the
                // same with tag 7.
                UiActions.launch(new IndexedAction(intValue, (byte) 6));
                return unit;
            }
            case 26: {
                int intValue = (Integer) obj;
                UiActions.launch(new IndexedAction(intValue, (byte) 7));
                return unit;
            }
            case 27: {
                boolean booleanValue = (Boolean) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                // Kind 27 puts the boolean in the third copy argument.
                store.update(SettingsState.copy(current, null, null, booleanValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, 65531)
                        .normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
            case 28: {
                Choice choice = (Choice) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                // Kind 28 puts the Choice in the first value slot, and the default branch puts it
                // in the second.
                store.update(SettingsState.copy(current, choice, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, 65534).normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
            default: {
                // Reached for every kind above 28 and for negative kinds.
                Choice choice = (Choice) obj;
                SettingsStore store = AppServices.settings().store;
                SettingsState current = (SettingsState) ((ObservableValue) AppServices.settings().store.state).getValue();
                store.update(SettingsState.copy(current, null, choice, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, 65533).normalized());
                AppServices.reminders().reschedule();
                return unit;
            }
        }
    }
}
