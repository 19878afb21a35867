/*
 * Builds onboarding screens by writing directly to a UiComposer: a welcome layout with a stage
 * strip, a start prompt, a device-type choice, a child profile form, a parent password, permission
 * setup, starting rules, a recovery code and a ready screen. Each screen opens a restart group,
 * runs its body only when shouldExecute allows and otherwise skips to the group end, then attaches
 * a restart block holding its arguments. Screen state sits in positional composer slots; shared
 * data comes from AppContext.store() flows. rememberScope supplies focus handles, and
 * adbCommandsFor maps permission keys to shell command text.
 */
package app.core;

import android.app.Application;
import android.content.ComponentName;

import com.zalsavo.tv.R;
import com.zalsavo.tv.guard.AdminReceiver;
import com.zalsavo.tv.rules.Rules$Companion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class OnboardingScreensKt {
    /**
     * Seven permission keys in a fixed order. Six of them have their own case in adbCommandsFor;
     * "selfheal" has none and so gets that method's default command.
     */
    public static final List permissionKeys = ComposeHelpersKt.listOfArgs(new String[]{"a11y", "overlay", "usage",
            "battery", "admin", "notif", "selfheal"});
    /**
     * Six preset nicknames. childInfoScreen shows one button per entry, and treats any stored
     * nickname that is not in this list as a custom one that belongs in the text field.
     */
    public static final List nicknames = ComposeHelpersKt.listOfArgs(new String[]{"\u5c0f\u9e7f", "\u5b9d\u8d1d",
            "\u5c0f\u52c7\u58eb", "\u5c0f\u535a\u58eb", "\u5c0f\u661f\u661f", "\u5c0f\u592a\u9633"});

    /**
     * Shows a padded column with a header row (dot indicator, brand text, one chip per Stage
     * entry) and, below it, an animated content area keyed by the current stage. The stage is a
     * mutable state created here and handed to the StageContent lambda, so any write to that state
     * both swaps the animated content and recolours the chips on the next pass.
     */
    public static final void welcomeScreen(UiComposer composer, int changed) {
        NodeSetter setModifier = AppTheme.setModifier;
        NodeSetter setKeyHash = AppTheme.setKeyHash;
        NodeSetter setLocals = AppTheme.setLocals;
        NodeSetter setPolicy = AppTheme.setMeasurePolicy;
        Token rowStart = RowArrangement.topStart;
        VerticalAlign centerVertically = AppTheme.centerVertically;
        // The integer is the fixed key of this screen's restart group. The matching
        // endRestartGroup at the end runs on both the execute and the skip path, which keeps the
        // composer's group nesting balanced.
        composer.startRestartGroup(-209484838);
        // shouldExecute gets bit 0 of changed and whether changed is non-zero. When it returns
        // false, the else branch skips to the group end and keeps the nodes and slots from the
        // last pass.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Remembered values are read by position, so every rememberedValue call here must run
            // in the same order on each pass. Moving one would hand it another call's slot.
            Object remembered = composer.rememberedValue();
            Token empty = ComposeEmpty.marker;
            // On the first pass the slot holds the empty marker, so the stage state is created at
            // WELCOME and stored. Later passes get the same state object back, which keeps the
            // current stage across recompositions.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Stage.WELCOME);
                composer.updateRememberedValue(remembered);
            }
            ReadableState stage = (WritableState) remembered;
            UiModifier outerModifier = SetupComposeUtils.paddingHV(SetupComposeUtils.fillMax, 48.0F, 26.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.policy(RowArrangement.bottomStart, AppTheme.start, composer, 0);
            long columnHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing the high half into the low
            // half. For example, 0x0000000100000002 becomes 1 ^ 2 = 3. Every node below repeats
            // this fold before its key hash is set.
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = Components.materializeModifier(composer, outerModifier);
            composer.startReusableNode();
            // While the composer is inserting (the first composition at this position), a fresh
            // node comes from the shared factory. Otherwise the node already at this position is
            // reused, and the setters below only update it.
            boolean inserting = composer.inserting;
            NodeFactory factory = Appliers.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each node gets its policy, locals, key hash and modifier in this order. The four
            // setters read at the top are shared by every node in the screen.
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            NodeUpdater.set(columnLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(columnModifier, setModifier, composer);
            // Header row: a 24-size dot indicator, a 6 gap, the brand text in the accent colour,
            // then an 18 gap before the stage chips.
            RowPolicy headerPolicy = RowLayouts.policy(rowStart, centerVertically, composer, 48);
            long headerHash = composer.compoundKeyHash;
            int headerKeyHash = (int) (headerHash ^ headerHash >>> 32);
            LocalValues headerLocals = composer.currentLocals();
            RootModifier root = RootModifier.instance;
            UiModifier headerModifier = Components.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, setPolicy, composer);
            NodeUpdater.set(headerLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(headerModifier, setModifier, composer);
            ComposeHelpersKt.DrawDotIndicator(24.0F, 6, 0L, composer, null);
            Spacers.space(composer, SetupComposeUtils.width(root, 6.0F));
            Components.text("\u4e00\u9e7f\u6210\u957f", null,
                    TextLook.copyWith(FontStyles.brand, Colors.accent, 0L, null, null, 0L, null, 0, 0L, null, 16777214),
                    0, false, 0, 0, composer, 6, 1018);
            Spacers.space(composer, SetupComposeUtils.width(root, 18.0F));
            // A replaceable group wraps the chip loop so the number of chips can vary without
            // shifting the slots of the content that follows. The endGroup(false) after the loop
            // closes it.
            composer.startReplaceableGroup(2088612154);
            EntryList stages = Stage.entries;
            EntryIterator stageIterator = new EntryIterator(stages, (byte) 0);
            while (stageIterator.hasNext()) {
                Stage item = (Stage) stageIterator.next();
                // A chip is done when its Stage comes before the current one, and current when it
                // is the same entry. With the current stage at ordinal 2, entries 0 and 1 are
                // done, entry 2 is current and later entries are neither.
                boolean done = item.ordinal() < ((Stage) stage.getValue()).ordinal();
                boolean current = item == (Stage) stage.getValue();
                UiModifier chipPadding = SetupComposeUtils.padding(root, 0.0F, 0.0F, 6.0F, 0.0F, 11);
                CornerShape pill = Shapes.pill();
                // animatedScale receives accent at 0.22 alpha for the current chip and surface for
                // the others, with a pill shape and the chip padding. The result is then padded by
                // 10 and 3.
                UiModifier chipModifier = SetupComposeUtils.paddingHV(ComposeHelpersKt.animatedScale(
                        current ? ColorUtils.withAlpha(0.22F, Colors.accent) : Colors.surface, chipPadding, pill), 10.0F,
                        3.0F);
                RowPolicy chipPolicy = RowLayouts.policy(rowStart, centerVertically, composer, 48);
                long chipHash = composer.compoundKeyHash;
                int chipKeyHash = (int) (chipHash ^ chipHash >>> 32);
                LocalValues chipLocals = composer.currentLocals();
                UiModifier chipMaterialized = Components.materializeModifier(composer, chipModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(chipPolicy, setPolicy, composer);
                NodeUpdater.set(chipLocals, setLocals, composer);
                ComposeBlocks.setKeyHash(chipKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(chipMaterialized, setModifier, composer);
                // Done chips get a small accent indicator and a 4 gap before the title. The two
                // branches open groups with different keys, so the composer can tell which layout
                // the slots belong to when a chip moves between done and not done. Both branches
                // share the endGroup(false) after the if.
                if (done) {
                    composer.startReplaceableGroup(1625373772);
                    ComposeHelpersKt.SpinnerIndicator(true, 12.0F, Colors.accent, null, composer, 54, 8);
                    Spacers.space(composer, SetupComposeUtils.width(root, 4.0F));
                } else {
                    composer.startReplaceableGroup(1625432393);
                }
                composer.endGroup(false);
                // Title colour chooses accent for the current stage, secondary text for done
                // stages and muted text for the rest.
                Components.text(item.title, null,
                        TextLook.copyWith(FontStyles.caption,
                                current ? Colors.accent : done ? Colors.textSecondary : Colors.textMuted, 0L, null, null,
                                0L, null, 0, 0L, null, 16777214),
                        0, false, 0, 0, composer, 0, 1018);
                // Closes the chip's node group opened by startReusableNode at the top of this
                // iteration.
                composer.endGroup(true);
            }
            // Closes the chip loop's replaceable group first, then the header row node.
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.space(composer, SetupComposeUtils.height(root, 14.0F));
            // The stage is read again here, so the animated content is keyed by the same value the
            // chips were coloured with on this pass.
            Stage value = (Stage) stage.getValue();
            RowWeight weight = new RowWeight(1.0F, true);
            // The transition callback is created once and kept in its slot, so each recomposition
            // passes the same object rather than a new one.
            Object transition = composer.rememberedValue();
            if (transition == empty) {
                transition = new StageSelect((byte) 14);
                composer.updateRememberedValue(transition);
            }
            // animatedContent receives the stage as its target, a weight of 1 so it fills the
            // space left in the column, the remembered transition and the label "ob". The
            // composable lambda receives the stage state itself rather than its current value.
            FloatMath.animatedContent(value, weight, (ValueCallback) transition, null, "ob", null,
                    Lambdas.composable(1405538719, true, new StageContent(stage, (byte) 3), composer), composer, 1597824,
                    40);
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a StepRestart holding this call's changed flags, which lets this
        // screen be run again on its own. A null scope means there is nothing to attach.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StepRestart(changed, (byte) 6);
        }
    }

    /**
     * Shows a full-width row. On the left, a centred box holds a mascot image under a celebration
     * effect. On the right, a weighted column holds a headline, a multi-line help text and a start
     * button. The button's handler is a StartupTask created on the first pass and reused
     * afterwards.
     */
    public static final void readyScreen(UiComposer composer, int changed) {
        composer.startRestartGroup(-1709109011);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // rememberScope takes the next slots in order, so it must stay at this point of the
            // body. The handle it returns goes to the start button.
            FocusHandle focus = rememberScope(composer);
            SizeModifier fillMax = SetupComposeUtils.fillMax;
            VerticalAlign centerVertically = AppTheme.centerVertically;
            RowPolicy rowPolicy = RowLayouts.policy(RowArrangement.topStart, centerVertically, composer, 48);
            long rowHash = composer.compoundKeyHash;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowModifier = Components.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = Appliers.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = AppTheme.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            NodeSetter setLocals = AppTheme.setLocals;
            NodeUpdater.set(rowLocals, setLocals, composer);
            // This first node sets its key hash as a boxed Integer through NodeUpdater.set
            // followed by commitKeyHash. Nested nodes go through ComposeBlocks.setKeyHash instead,
            // and both paths pass the same folded value with setKeyHash.
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = AppTheme.setKeyHash;
            NodeUpdater.set(rowKeyHashValue, setKeyHash, composer);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = AppTheme.setModifier;
            NodeUpdater.set(rowModifier, setModifier, composer);
            // The box uses centre alignment, so the 320-size mascot and the 340-size celebration
            // share one centre point.
            BoxPolicy boxPolicy = BoxLayouts.policy(AppTheme.center, false);
            long boxHash = composer.compoundKeyHash;
            int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
            LocalValues boxLocals = composer.currentLocals();
            RootModifier root = RootModifier.instance;
            UiModifier boxModifier = Components.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, setPolicy, composer);
            NodeUpdater.set(boxLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(boxModifier, setModifier, composer);
            Mascots.DrawImage(R.drawable.yaya_cheer, 320.0F, null, 0.0F, false, false, composer, 48, 60);
            UiModifier celebrationModifier = SetupComposeUtils.size(root, 340.0F);
            RowArrangement.celebration(UnitValue.instance, celebrationModifier, 4539628425444746854L, 40, true, 0,
                    composer, 28086, 32);
            // Closes the box; the 26 gap and the text column that follow are siblings of it inside
            // the row.
            composer.endGroup(true);
            Spacers.space(composer, SetupComposeUtils.width(root, 26.0F));
            // Weight 1 makes the text column take whatever width the box and the 26 gap leave
            // over.
            RowWeight weight = new RowWeight(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayouts.policy(RowArrangement.bottomStart, AppTheme.start, composer, 0);
            long columnHash = composer.compoundKeyHash;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = Components.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            NodeUpdater.set(columnLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(columnModifier, setModifier, composer);
            Components.text("\u4e00\u5207\u5c31\u7eea\uff01", null, FontStyles.displayLarge, 0, false, 0, 0, composer, 6,
                    1018);
            Spacers.space(composer, SetupComposeUtils.height(root, 10.0F));
            Components.text("\u00b7 \u6240\u6709\u529f\u80fd\u5747\u53ef\u4f7f\u7528\uff0c\u89c4\u5219\u53ef\u968f\u65f6\u8c03\u6574\n\u00b7 \u624b\u673a\u548c\u7535\u89c6\u8fde\u540c\u4e00\u4e2a Wi-Fi\uff0c\u5728\u300c\u5bb6\u957f\u4e2d\u5fc3 \u2192 \u624b\u673a\u7ba1\u7406\u300d\u626b\u7801\u5c31\u80fd\u7528\u624b\u673a\u7ba1\u7406\n\u00b7 \u9047\u5230\u4efb\u4f55\u5f02\u5e38\uff0c\u300c\u5bb6\u957f\u4e2d\u5fc3 \u2192 \u5b88\u62a4\u81ea\u68c0\u300d\u4f1a\u544a\u8bc9\u4f60\u539f\u56e0\u548c\u4fee\u590d\u65b9\u6cd5\n\u00b7 \u9700\u8981\u5f7b\u5e95\u505c\u7528\u65f6\uff0c\u8bf7\u7528\u300c\u5bb6\u957f\u4e2d\u5fc3 \u2192 \u505c\u7528\u4e0e\u5378\u8f7d\u300d\uff0c\u4e0d\u4f1a\u7559\u4e0b\u4efb\u4f55\u9650\u5236",
                    null, TextLook.copyWith(FontStyles.body, Colors.textSecondary, 0L, null, null, 0L, null, 0,
                            Sizes.sp(26), null, 16646142),
                    0, false, 0, 0, composer, 0, 1018);
            Spacers.space(composer, SetupComposeUtils.height(root, 24.0F));
            // The start handler takes nothing from this screen, so one instance is made on the
            // first pass and kept for every later pass.
            Object onStart = composer.rememberedValue();
            if (onStart == ComposeEmpty.marker) {
                onStart = new StartupTask((byte) 6);
                composer.updateRememberedValue(onStart);
            }
            // The remembered focus handle goes to this button, so it is the control that
            // rememberScope's handle is bound to here.
            ComposeHelpersKt.TextButton("\u5f00\u59cb\u5b88\u62a4", (ClickHandler) onStart, null, true, 0L, null, false,
                    focus, composer, 3126, 116);
            // Closes the text column first, then the outer row; the box was already closed above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StepRestart(changed, (byte) 5);
        }
    }

    /**
     * Shows a row with a mascot and a column holding a headline, a description, a start button
     * wired to onStart and a footnote. The device type is detected once from the Application and
     * kept in a slot. The headline and description change wording when that type is DeviceType.TV,
     * and deviceType.label is inserted into both.
     */
    public static final void startSetupScreen(ClickHandler onStart, UiComposer composer, int changed) {
        composer.startRestartGroup(-978592395);
        // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear, for example
        // changed = 2 or 6. That result, together with bit 0, goes to shouldExecute.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Application application = AppContext.application();
            Object remembered = composer.rememberedValue();
            // Detection runs on the first pass only. Later passes reuse the stored DeviceType,
            // even if detect would now return something else.
            if (remembered == ComposeEmpty.marker) {
                remembered = DeviceTypes.detect(application);
                composer.updateRememberedValue(remembered);
            }
            DeviceType deviceType = (DeviceType) remembered;
            FocusHandle focus = rememberScope(composer);
            SizeModifier fillMax = SetupComposeUtils.fillMax;
            VerticalAlign centerVertically = AppTheme.centerVertically;
            RowPolicy rowPolicy = RowLayouts.policy(RowArrangement.topStart, centerVertically, composer, 48);
            long rowHash = composer.compoundKeyHash;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowModifier = Components.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = Appliers.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = AppTheme.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            NodeSetter setLocals = AppTheme.setLocals;
            NodeUpdater.set(rowLocals, setLocals, composer);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = AppTheme.setKeyHash;
            NodeUpdater.set(rowKeyHashValue, setKeyHash, composer);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = AppTheme.setModifier;
            NodeUpdater.set(rowModifier, setModifier, composer);
            Mascots.DrawImage(R.drawable.yaya_wave, 320.0F, null, 0.0F, false, false, composer, 48, 60);
            RootModifier root = RootModifier.instance;
            Spacers.space(composer, SetupComposeUtils.width(root, 30.0F));
            RowWeight weight = new RowWeight(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayouts.policy(RowArrangement.bottomStart, AppTheme.start, composer, 0);
            long columnHash = composer.compoundKeyHash;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = Components.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            NodeUpdater.set(columnLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(columnModifier, setModifier, composer);
            DeviceType tv = DeviceType.TV;
            String label = deviceType.label;
            String prefix;
            String suffix;
            // TV gets its own prefix and suffix around the label, and every other type shares the
            // second pair. Adding a DeviceType entry therefore needs no change here, unless it
            // needs its own wording.
            if (deviceType == tv) {
                prefix = "\u8ba9\u770b";
                suffix = "\uff0c\u4e5f\u80fd\u957f\u51fa\u9e7f\u89d2";
            } else {
                prefix = "\u7ba1\u597d";
                suffix = "\u65f6\u95f4\uff0c\u4e5f\u80fd\u957f\u51fa\u9e7f\u89d2";
            }
            // The headline joins prefix, label and suffix with ComposeBlocks.concat. The text
            // style passes explicit sp(46) and sp(54) sizes into the copy of displayLarge.
            Components.text(ComposeBlocks.concat(prefix, label, suffix), null,
                    TextLook.copyWith(FontStyles.displayLarge, 0L, Sizes.sp(46), null, null, 0L, null, 0, Sizes.sp(54),
                            null, 16646141),
                    0, false, 0, 0, composer, 0, 1018);
            Spacers.space(composer, SetupComposeUtils.height(root, 10.0F));
            // The description picks one of two single characters using the same TV test, inserts
            // the label after it, and is rebuilt by plain string concatenation on each pass.
            Components.text("\u4e00\u9e7f\u6210\u957f\u5e2e\u5b69\u5b50\u517b\u6210\u5065\u5eb7\u7684"
                    + (deviceType == tv ? "\u770b" : "\u7528") + deviceType.label
                    + "\u4e60\u60ef\uff1a\u5b9a\u65f6\u4f11\u606f\u3001\u5230\u70b9\u7761\u89c9\u3001\u6bcf\u9694\u4e00\u6bb5\u65f6\u95f4\u505a\u51e0\u9053\u9898\u518d\u7ee7\u7eed\u3002\u5168\u90e8\u5728\u672c\u673a\u79bb\u7ebf\u5b8c\u6210\uff0c\u4e0d\u6536\u96c6\u3001\u4e0d\u4e0a\u4f20\u4efb\u4f55\u6570\u636e\u3002",
                    null, TextLook.copyWith(FontStyles.body, Colors.textSecondary, Sizes.sp(16), null, null, 0L, null, 0,
                            Sizes.sp(26), null, 16646140),
                    0, false, 0, 0, composer, 0, 1018);
            Spacers.space(composer, SetupComposeUtils.height(root, 16.0F));
            // onStart is passed straight through without a remembered wrapper, so each pass uses
            // the handler the caller supplied.
            ComposeHelpersKt.TextButton("\u5f00\u59cb\u8bbe\u7f6e\uff08\u7ea6 3 \u5206\u949f\uff09", onStart, null, true,
                    0L, null, false, focus, composer, 3126, 116);
            Spacers.space(composer, SetupComposeUtils.height(root, 10.0F));
            Components.text("\u63a5\u4e0b\u6765\u7684\u6b65\u9aa4\u9700\u8981\u5bb6\u957f\u5b8c\u6210", null,
                    FontStyles.caption, 0, false, 0, 0, composer, 6, 1018);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // OnboardingAction keeps onStart and changed, so a rerun of this screen gets the same
            // handler.
            scope.updateBlock = new OnboardingAction(onStart, changed, (byte) 2);
        }
    }

    /**
     * Shows a column with a headline, an intro, a row holding one equal-width card per DeviceType
     * entry, and a footnote. The highlighted card follows the device key collected from the
     * store's device settings, not the detected type; the detected type only goes into each card's
     * content. Clicking a card runs a ScopedAction built from onPicked and that card's type.
     */
    public static final void deviceTypeScreen(Application application, ClickHandler onPicked, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-22280522);
        // Bit 2 (value 4) marks that the application instance differs from the last pass, and bit
        // 1 (value 2) is added when it does not. For example, changed = 16 with the same
        // application gives dirty = 18.
        int dirty = changed | (composer.changedInstance(application) ? 4 : 2);
        // The mask 0x13 keeps bits 0, 1 and 4. With dirty = 18 the masked value equals 18, so
        // skipping is allowed. If the application changed, dirty = 20, which masks to 16, so the
        // body must run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            Token empty = ComposeEmpty.marker;
            // The detected type is computed once and kept. It is handed to every card's content
            // lambda but does not decide the highlight.
            if (remembered == empty) {
                remembered = DeviceTypes.detect(application);
                composer.updateRememberedValue(remembered);
            }
            DeviceType detected = (DeviceType) remembered;
            // collectAsState makes this pass read the device-settings flow, so a new StartupFlags
            // value leads to a rerun that recomputes selected.
            String deviceKey = ((StartupFlags) FlowStates.collectAsState(
                    (ValueStream) AppContext.store().deviceSettings.flow, composer).getValue()).deviceKey;
            // fromKey turns the stored key into a DeviceType. The card whose type equals this
            // value is the highlighted one.
            DeviceType selected = DeviceTypes.fromKey(deviceKey);
            FocusHandle focus = rememberScope(composer);
            SizeModifier fillMax = SetupComposeUtils.fillMax;
            ColumnPolicy columnPolicy = ColumnLayouts.policy(RowArrangement.center, AppTheme.start, composer, 6);
            long columnHash = composer.compoundKeyHash;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = Components.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = Appliers.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = AppTheme.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            NodeSetter setLocals = AppTheme.setLocals;
            NodeUpdater.set(columnLocals, setLocals, composer);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = AppTheme.setKeyHash;
            NodeUpdater.set(columnKeyHashValue, setKeyHash, composer);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = AppTheme.setModifier;
            NodeUpdater.set(columnModifier, setModifier, composer);
            Components.text("\u8fd9\u53f0\u8bbe\u5907\u662f\u4ec0\u4e48\uff1f", null, FontStyles.headline, 0, false, 0, 0,
                    composer, 6, 1018);
            RootModifier root = RootModifier.instance;
            Spacers.space(composer, SetupComposeUtils.height(root, 8.0F));
            Components.text("\u9009\u597d\u4e4b\u540e\uff0c\u6bcf\u4e00\u9875\u7684\u79f0\u547c\u90fd\u8ddf\u7740\u53d8\u2014\u2014\u300c\u4e00\u9e7f\u6210\u957f\u5728\u966a\u4f60\u770b\u624b\u673a / \u5e73\u677f / \u7535\u89c6\u300d\u3002\u4ee5\u540e\u60f3\u6539\uff0c\u53bb\u5bb6\u957f\u4e2d\u5fc3 \u2192 \u66f4\u591a\u8bbe\u7f6e\u3002",
                    null, FontStyles.intro, 0, false, 0, 0, composer, 6, 1018);
            Spacers.space(composer, SetupComposeUtils.height(root, 18.0F));
            // Cards are laid out with a 14 gap between them and aligned to the top of the row.
            RowPolicy rowPolicy = RowLayouts.policy(new SpacedBy(14.0F, new AlignmentFn((byte) 17)), AppTheme.top,
                    composer, 6);
            long rowHash = composer.compoundKeyHash;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowModifier = Components.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            NodeUpdater.set(rowLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(rowModifier, setModifier, composer);
            // A replaceable group around the card loop lets the card count change without
            // disturbing the slots that follow the row.
            composer.startReplaceableGroup(1156289335);
            EntryList types = DeviceType.entries;
            EntryIterator typeIterator = new EntryIterator(types, (byte) 0);
            // index counts the cards so that only the first one can take the focus handle.
            int index = 0;
            while (typeIterator.hasNext()) {
                Object next = typeIterator.next();
                int nextIndex = index + 1;
                // A negative index means the count overflowed int. throwIndexOverflow is called,
                // and the throw null after it is reached only if that call returns.
                if (index < 0) {
                    ComposeHelpersKt.throwIndexOverflow();
                    throw null;
                }
                DeviceType type = (DeviceType) next;
                boolean isSelected = type == selected;
                // The click handler is rebuilt on the first pass, or when changedInt reports that
                // this card's type ordinal differs from what was stored at this slot on the last
                // pass.
                boolean typeChanged = composer.changedInt(type.ordinal());
                Object onClick = composer.rememberedValue();
                if (typeChanged || onClick == empty) {
                    onClick = new ScopedAction(onPicked, type, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                ClickHandler clickHandler = (ClickHandler) onClick;
                // Every card gets weight 1 and height 156, so the cards split the row width
                // equally.
                UiModifier cardModifier = SetupComposeUtils.height(new RowWeight(1.0F, true), 156.0F);
                long background;
                long border;
                // The selected card uses accent at 0.16 alpha as its background and at 0.22 as its
                // border; the others use surface and surfaceAlt.
                if (isSelected) {
                    long accent = Colors.accent;
                    background = ColorUtils.withAlpha(0.16F, accent);
                    border = ColorUtils.withAlpha(0.22F, accent);
                } else {
                    background = Colors.surface;
                    border = Colors.surfaceAlt;
                }
                // Only the card at index 0 receives the focus handle; the others get null.
                // DeviceTypeContent receives the card's type, the detected type and the selection
                // flag.
                ComposeHelpersKt.CardContainer(clickHandler, cardModifier, null, background, border, 0L, 0.0F, false,
                        index == 0 ? focus : null, null, null,
                        Lambdas.composable(463351929, true, new DeviceTypeContent((byte) 0, type, detected, isSelected),
                                composer),
                        composer, 0, 48, 1764);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.space(composer, SetupComposeUtils.height(root, 14.0F));
            Components.text("\u9009\u54ea\u4e2a\u53ea\u5f71\u54cd\u754c\u9762\u79f0\u547c\u548c\u6392\u7248\u57fa\u51c6\uff0c\u529f\u80fd\u5b8c\u5168\u4e00\u6837\uff1a\u6253\u5361\u3001\u7b54\u9898\u3001\u79ef\u5206\u3001\u5fc3\u613f\u90fd\u80fd\u7528\u3002",
                    null, FontStyles.footnote, 0, false, 0, 0, composer, 6, 1018);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DeviceUpdate keeps changed, the application and onPicked, so a rerun gets the same
            // arguments.
            scope.updateBlock = new DeviceUpdate((byte) 16, changed, application, onPicked);
        }
    }

    /**
     * Shows the child profile form inside a full-size box, with a mascot at the top centre and a
     * column drawn over it. The column's upper part scrolls and holds preset nickname buttons, a
     * free-text nickname field, a caption for the current nickname and grade chips grouped in
     * rows. Its fixed footer holds the next button and a line listing the profile's subjects.
     * Everything displayed comes from the store's childProfile flow, and picks go through
     * NicknameOption, SelectNickname and YearOption handlers.
     */
    public static final void childInfoScreen(ClickHandler onNext, UiComposer composer, int changed) {
        NodeSetter setModifier = AppTheme.setModifier;
        NodeSetter setKeyHash = AppTheme.setKeyHash;
        NodeSetter setLocals = AppTheme.setLocals;
        NodeSetter setPolicy = AppTheme.setMeasurePolicy;
        Token rowStart = RowArrangement.topStart;
        VerticalAlign centerVertically = AppTheme.centerVertically;
        VerticalAlign top = AppTheme.top;
        BoxAlign topStart = AppTheme.topStart;
        composer.startRestartGroup(709839247);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The profile is read from the store's flow, so the nickname and grade highlights
            // follow the stored profile rather than any local state.
            ReadableState profile = FlowStates.collectAsState((ValueStream) AppContext.store().childProfile.flow,
                    composer);
            FocusHandle focus = rememberScope(composer);
            SizeModifier fillMax = SetupComposeUtils.fillMax;
            BoxPolicy boxPolicy = BoxLayouts.policy(topStart, false);
            long boxHash = composer.compoundKeyHash;
            int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
            LocalValues boxLocals = composer.currentLocals();
            UiModifier boxModifier = Components.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = Appliers.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, setPolicy, composer);
            NodeUpdater.set(boxLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(boxModifier, setModifier, composer);
            BoxAlign topCenter = AppTheme.topCenter;
            // The mascot is drawn first in the box at top centre. The column that follows fills
            // the box and is drawn over the same area.
            Mascots.DrawImage(R.drawable.yaya_hero, 176.0F,
                    SetupComposeUtils.padding(BoxAligner.instance.align(topCenter), 0.0F, 0.0F, 0.0F, 4.0F, 7), 0.0F,
                    false, false, composer, 48, 56);
            Token columnTop = RowArrangement.bottomStart;
            HorizontalAlign start = AppTheme.start;
            ColumnPolicy outerPolicy = ColumnLayouts.policy(columnTop, start, composer, 0);
            long outerHash = composer.compoundKeyHash;
            int outerKeyHash = (int) (outerHash ^ outerHash >>> 32);
            LocalValues outerLocals = composer.currentLocals();
            UiModifier outerModifier = Components.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(outerPolicy, setPolicy, composer);
            NodeUpdater.set(outerLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(outerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(outerModifier, setModifier, composer);
            // The scrolling column takes weight 1 of the outer column, which leaves the footer row
            // below it on screen at all times. Its scroll state comes from rememberScroll.
            UiModifier scrollModifier = SetupComposeUtils.padding(
                    Components.verticalScroll(new RowWeight(1.0F, true), Components.rememberScroll(composer)), 0.0F,
                    0.0F, 176.0F, 8.0F, 3);
            ColumnPolicy contentPolicy = ColumnLayouts.policy(columnTop, start, composer, 0);
            long contentHash = composer.compoundKeyHash;
            int contentKeyHash = (int) (contentHash ^ contentHash >>> 32);
            LocalValues contentLocals = composer.currentLocals();
            UiModifier contentModifier = Components.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(contentPolicy, setPolicy, composer);
            NodeUpdater.set(contentLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(contentModifier, setModifier, composer);
            Components.text("\u5b69\u5b50\u7684\u4fe1\u606f", null, FontStyles.headline, 0, false, 0, 0, composer, 6,
                    1018);
            Components.text("\u7528\u4e8e\u6311\u9009\u5408\u9002\u5e74\u7ea7\u7684\u9898\u76ee\u3002\u53ef\u4ee5\u5728\u624b\u673a\u7ba1\u7406\u9875\u628a\u6635\u79f0\u6539\u6210\u5b69\u5b50\u7684\u540d\u5b57\u3002",
                    null, FontStyles.intro, 0, false, 0, 0, composer, 6, 1018);
            RootModifier root = RootModifier.instance;
            Spacers.space(composer, SetupComposeUtils.height(root, 14.0F));
            Components.text("\u600e\u4e48\u79f0\u547c\u5b69\u5b50", null, FontStyles.section, 0, false, 0, 0, composer, 6,
                    1018);
            Spacers.space(composer, SetupComposeUtils.height(root, 8.0F));
            RowPolicy nicknamePolicy = RowLayouts.policy(new SpacedBy(10.0F, new AlignmentFn((byte) 17)), top, composer,
                    6);
            long nicknameHash = composer.compoundKeyHash;
            int nicknameKeyHash = (int) (nicknameHash ^ nicknameHash >>> 32);
            LocalValues nicknameLocals = composer.currentLocals();
            UiModifier nicknameModifier = Components.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(nicknamePolicy, setPolicy, composer);
            NodeUpdater.set(nicknameLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(nicknameKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(nicknameModifier, setModifier, composer);
            // A replaceable group wraps the nickname loop so the button count can change without
            // moving the slots of the field that follows.
            composer.startReplaceableGroup(1891946756);
            List nicknameList = OnboardingScreensKt.nicknames;
            Iterator iterator = nicknameList.iterator();
            int index = 0;
            Token empty;
            // The empty marker is read again on each iteration and kept after the break, because
            // the input-state, input-handler and grade-chip slots below compare against it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposeEmpty.marker;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                FocusHandle itemFocus = null;
                // A negative index means the counter overflowed. throwIndexOverflow is called, and
                // the throw null only runs if that call returns.
                if (index < 0) {
                    ComposeHelpersKt.throwIndexOverflow();
                    throw null;
                }
                String nickname = (String) next;
                // A NicknameOption is rebuilt on the first pass, or when the nickname at this
                // position differs from the one stored last pass.
                boolean nicknameChanged = composer.changed(nickname);
                Object onPick = composer.rememberedValue();
                if (nicknameChanged || onPick == empty) {
                    onPick = new NicknameOption(nickname, (byte) 29);
                    composer.updateRememberedValue(onPick);
                }
                ClickHandler pickHandler = (ClickHandler) onPick;
                // A preset button is marked current when it equals the stored nickname. With a
                // custom stored nickname, no preset is marked.
                boolean isCurrent = SetupComposeUtils.areEqual(((ChildProfile) profile.getValue()).nickname, nickname);
                // Only the first preset button receives the focus handle; the rest pass null.
                if (index == 0) {
                    itemFocus = focus;
                }
                ComposeHelpersKt.TextButton(nickname, pickHandler, null, isCurrent, 0L, null, false, itemFocus, composer,
                        0, 116);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.space(composer, SetupComposeUtils.height(root, 10.0F));
            // The field starts empty when the stored nickname is one of the presets, and starts
            // with the stored nickname otherwise. It is set only on the first pass, so later
            // profile changes do not overwrite text being typed.
            Object inputState = composer.rememberedValue();
            if (inputState == empty) {
                inputState = StateFactory.mutableStateOf(nicknameList.contains(((ChildProfile) profile.getValue()).nickname)
                        ? "" : ((ChildProfile) profile.getValue()).nickname);
                composer.updateRememberedValue(inputState);
            }
            WritableState nicknameInput = (WritableState) inputState;
            RowPolicy inputRowPolicy = RowLayouts.policy(rowStart, centerVertically, composer, 48);
            long inputRowHash = composer.compoundKeyHash;
            int inputRowKeyHash = (int) (inputRowHash ^ inputRowHash >>> 32);
            LocalValues inputRowLocals = composer.currentLocals();
            UiModifier inputRowModifier = Components.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(inputRowPolicy, setPolicy, composer);
            NodeUpdater.set(inputRowLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(inputRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(inputRowModifier, setModifier, composer);
            UiModifier fieldWidth = SetupComposeUtils.width(root, 300.0F);
            CornerShape fieldShape = Shapes.rounded(12.0F);
            // The field box has width 300 and a 1-wide outline border on a 12-rounded shape, and
            // the text field inside is 272 wide.
            UiModifier fieldModifier = SetupComposeUtils.paddingHV(
                    Modifiers.border(ComposeHelpersKt.animatedScale(Colors.surface, fieldWidth, fieldShape), 1.0F,
                            Colors.outline, Shapes.rounded(12.0F)),
                    14.0F, 9.0F);
            BoxPolicy fieldPolicy = BoxLayouts.policy(topStart, false);
            long fieldHash = composer.compoundKeyHash;
            int fieldKeyHash = (int) (fieldHash ^ fieldHash >>> 32);
            LocalValues fieldLocals = composer.currentLocals();
            UiModifier fieldMaterialized = Components.materializeModifier(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(fieldPolicy, setPolicy, composer);
            NodeUpdater.set(fieldLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(fieldKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(fieldMaterialized, setModifier, composer);
            String input = (String) nicknameInput.getValue();
            TextLook section = FontStyles.section;
            TextLook inputStyle = TextLook.copyWith(section, Colors.onSurface, 0L, null, null, 0L, null, 0, 0L, null,
                    16777214);
            SolidPaint cursor = new SolidPaint(Colors.accent);
            UiModifier inputWidth = SetupComposeUtils.width(root, 272.0F);
            Object onInput = composer.rememberedValue();
            if (onInput == empty) {
                // The handler writes into the same state the field reads, so typing updates the
                // text on the next pass; a text that is not blank is stored as the nickname.
                onInput = new SelectNickname(nicknameInput, (byte) 9);
                composer.updateRememberedValue(onInput);
            }
            // The field reads its text from nicknameInput and reports edits through the remembered
            // handler. The NicknameField lambda is given the same state.
            TextFields.basicTextField(input, (ValueCallback) onInput, inputWidth, false, inputStyle, null, null, true, 0,
                    0, null, null, cursor,
                    Lambdas.composable(458550335, true, new NicknameField(nicknameInput, (byte) 0), composer), composer,
                    100663728);
            ComposeBlocks.endWithWidthSpacer(composer, true, root, 12.0F, composer);
            // The caption shows the stored nickname. When that nickname is a preset, an extra
            // trailing note is added; a custom nickname gets the two-part text with no note.
            Components.text(nicknameList.contains(((ChildProfile) profile.getValue()).nickname)
                    ? ComposeBlocks.concat("\u5f53\u524d\uff1a", ((ChildProfile) profile.getValue()).nickname,
                    "\uff08\u6ca1\u8f93\u5165\u7684\u8bdd\u5c31\u7528\u5b83\uff09")
                    : Strings.concat2("\u5f53\u524d\uff1a", ((ChildProfile) profile.getValue()).nickname), null,
                    FontStyles.caption, 0, false, 0, 0, composer, 0, 1018);
            ComposeBlocks.endWithHeightSpacer(composer, true, root, 16.0F, composer);
            List gradeLabels = AgeLabels.grades;
            // The section heading shows the label of the stored grade, produced by
            // AgeLabels.label.
            Components.text(ComposeBlocks.concat("\u5e74\u7ea7\uff08",
                    AgeLabels.label(((ChildProfile) profile.getValue()).grade), "\uff09"), null, section, 0, false, 0, 0,
                    composer, 0, 1018);
            Spacers.space(composer, SetupComposeUtils.height(root, 8.0F));
            composer.startReplaceableGroup(-1748760706);
            // Builds (grade number, label) pairs from IntSpan(0, 12, 1), stepping the iterator
            // until its more flag is false. The list's initial capacity comes from sizeOrDefault
            // with 10 as the fallback.
            IntStepRange grades = new IntSpan(0, 12, 1);
            ArrayList gradeOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(grades, 10));
            Iterator gradeIterator = grades.iterator();
            while (true) {
                IntStepIterator steps = (IntStepIterator) gradeIterator;
                if (!steps.more) {
                    break;
                }
                int grade = steps.nextInt();
                Integer gradeValue = grade;
                String gradeLabel = AgeLabels.label(grade);
                gradeOptions.add(new Tuple2(gradeValue, gradeLabel));
            }
            // The pairs go to ListUtils.chunked with 7, and each list it returns becomes one chip
            // row with a 10 gap between chips.
            ArrayList gradeRows = ListUtils.chunked(gradeOptions, 7);
            int rowCount = gradeRows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object row = gradeRows.get(rowIndex);
                rowIndex++;
                Iterable rowItems = (List) row;
                SpacedBy rowSpacing = new SpacedBy(10.0F, new AlignmentFn((byte) 17));
                UiModifier gradeRowPadding = SetupComposeUtils.padding(root, 0.0F, 0.0F, 0.0F, 10.0F, 7);
                RowPolicy gradeRowPolicy = RowLayouts.policy(rowSpacing, top, composer, 6);
                long gradeRowHash = composer.compoundKeyHash;
                int gradeRowKeyHash = (int) (gradeRowHash ^ gradeRowHash >>> 32);
                LocalValues gradeRowLocals = composer.currentLocals();
                UiModifier gradeRowModifier = Components.materializeModifier(composer, gradeRowPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(gradeRowPolicy, setPolicy, composer);
                NodeUpdater.set(gradeRowLocals, setLocals, composer);
                ComposeBlocks.setKeyHash(gradeRowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(gradeRowModifier, setModifier, composer);
                composer.startReplaceableGroup(1378522628);
                for (Tuple2 option : (Iterable<Tuple2>) rowItems) {
                    int gradeNumber = ((Number) option.first).intValue();
                    String label = (String) option.second;
                    // A YearOption is rebuilt on the first pass, or when the grade number at this
                    // slot differs from last pass's.
                    boolean gradeChanged = composer.changedInt(gradeNumber);
                    Object onPick = composer.rememberedValue();
                    if (gradeChanged || onPick == empty) {
                        onPick = new YearOption(gradeNumber, (byte) 1);
                        composer.updateRememberedValue(onPick);
                    }
                    ClickHandler pickHandler = (ClickHandler) onPick;
                    UiModifier chipModifier = SetupComposeUtils.height(SetupComposeUtils.width(root, 104.0F), 44.0F);
                    long background;
                    // The chip matching the stored grade gets accent at 0.22 alpha; the others get
                    // surface.
                    if (((ChildProfile) profile.getValue()).grade == gradeNumber) {
                        background = ColorUtils.withAlpha(0.22F, Colors.accent);
                    } else {
                        background = Colors.surface;
                    }
                    // Chips are 104 by 44 with zero inner padding. YearLabelSlot receives the
                    // label, the grade number and the profile state.
                    ComposeHelpersKt.CardContainer(pickHandler, chipModifier, null, background, 0L, 0L, 0.0F, false, null,
                            new Paddings(0.0F, 0.0F, 0.0F, 0.0F), null,
                            Lambdas.composable(-269870335, true, new YearLabelSlot(label, gradeNumber, profile, (byte) 1),
                                    composer),
                            composer, 805306416, 48, 1524);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // Closes the grade rows' replaceable group, then the scrolling column, so the footer
            // below sits in the outer column.
            composer.endGroup(false);
            composer.endGroup(true);
            UiModifier footerWidth = SetupComposeUtils.fillWidth(root, 1.0F);
            RowPolicy footerPolicy = RowLayouts.policy(rowStart, centerVertically, composer, 48);
            long footerHash = composer.compoundKeyHash;
            int footerKeyHash = (int) (footerHash ^ footerHash >>> 32);
            LocalValues footerLocals = composer.currentLocals();
            UiModifier footerModifier = Components.materializeModifier(composer, footerWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(footerPolicy, setPolicy, composer);
            NodeUpdater.set(footerLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(footerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(footerModifier, setModifier, composer);
            ComposeHelpersKt.TextButton("\u4e0b\u4e00\u6b65", onNext, null, true, 0L, null, false, null, composer, 3126,
                    244);
            Spacers.space(composer, SetupComposeUtils.width(root, 12.0F));
            // The subjects line joins the profile's subjects with a separator, between a fixed
            // lead text and a fixed trailing text.
            String subjects = ComposeBlocks.concat("\u51fa\u9898\u79d1\u76ee\uff1a",
                    ListUtils.joinToString((Iterable) ((ChildProfile) profile.getValue()).subjects, "\u3001", null, null,
                            null, 62),
                    "\uff08\u53ef\u5728\u5bb6\u957f\u4e2d\u5fc3\u8c03\u6574\uff09");
            TextLook subjectStyle = TextLook.copyWith(FontStyles.caption, Colors.textSecondary, 0L, null, null, 0L, null,
                    0, 0L, null, 16777214);
            // Weight 1 gives the subjects text the width left after the next button and the 12
            // gap.
            Components.text(subjects, new RowWeight(1.0F, true), subjectStyle, 0, false, 0, 0, composer, 0, 1016);
            // Closes the footer row, the outer column and the box, in that order.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OnboardingAction(onNext, changed, (byte) 5);
        }
    }

    /**
     * Shows the password dialog content with a title, a hint and a PasswordAction wrapping onDone
     * as its callback. The action is created on the first pass only, so it keeps the onDone given
     * at that time. The restart block records the onDone passed to this call.
     */
    public static final void parentPasswordScreen(ClickHandler onDone, UiComposer composer, int changed) {
        composer.startRestartGroup(-1194341048);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeEmpty.marker) {
                remembered = new PasswordAction(onDone, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            ComposeHelpersKt.PasswordDialogContent("\u8bbe\u7f6e\u5bb6\u957f\u5bc6\u7801",
                    "4\u20138 \u4f4d\u6570\u5b57\u3002\u8fdb\u5165\u5bb6\u957f\u4e2d\u5fc3\u3001\u4e34\u65f6\u89e3\u9501\u3001\u4fee\u6539\u89c4\u5219\u90fd\u9700\u8981\u5b83\u3002\n\u8bf7\u4e0d\u8981\u4f7f\u7528\u751f\u65e5\u7b49\u5b69\u5b50\u5bb9\u6613\u731c\u5230\u7684\u6570\u5b57\u3002",
                    null, (ValueCallback) remembered, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OnboardingAction(onDone, changed, (byte) 1);
        }
    }

    /**
     * Shows permission setup. A left column holds headings, a permission list, a status line and a
     * next button. A scrolling right panel shows either command text or the selected permission's
     * reason and steps, then any message and up to two device tips. Five slots hold the state: the
     * permission list, the selected item, the command list, the message and the tips. The list
     * content receives the writable states, so the right panel shows whatever they hold.
     */
    public static final void guardSetupScreen(ClickHandler onNext, UiComposer composer, int changed) {
        composer.startRestartGroup(1104632136);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            Token empty = ComposeEmpty.marker;
            // The permission list starts from PermissionDefaults.initial and is kept in a mutable
            // state that the refresh effect and the list content are both given.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(PermissionDefaults.initial);
                composer.updateRememberedValue(remembered);
            }
            WritableState permissions = (WritableState) remembered;
            // Selection, commands and message all start as null. While commands and selection are
            // both null, the right panel shows only the empty hint and the tips.
            Object selectedState = composer.rememberedValue();
            if (selectedState == empty) {
                selectedState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectedState);
            }
            ReadableState selected = (WritableState) selectedState;
            Object commandsState = composer.rememberedValue();
            if (commandsState == empty) {
                commandsState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(commandsState);
            }
            ReadableState commands = (WritableState) commandsState;
            Object messageState = composer.rememberedValue();
            if (messageState == empty) {
                messageState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(messageState);
            }
            ReadableState message = (WritableState) messageState;
            // Device tips are loaded from the Application once and reused on every later pass.
            Object tipsValue = composer.rememberedValue();
            if (tipsValue == empty) {
                tipsValue = SavedStateHelper.load(AppContext.application());
                composer.updateRememberedValue(tipsValue);
            }
            DeviceTips tips = (DeviceTips) tipsValue;
            // ParentEffect receives the permission state and is launched with the constant
            // UnitValue.instance as its key, so the key never changes between passes.
            Object refreshTask = composer.rememberedValue();
            if (refreshTask == empty) {
                refreshTask = new ParentEffect(permissions, null, (byte) 0);
                composer.updateRememberedValue(refreshTask);
            }
            SuspendBlock refresh = (SuspendBlock) refreshTask;
            FloatMath.launchedEffect(UnitValue.instance, refresh, composer);
            FocusHandle focus = rememberScope(composer);
            // Linear search for the item whose key is "a11y". The do-while fetches an item before
            // testing it, and the break leaves a11yFound null when the list runs out.
            Iterator a11yIterator = ((List) permissions.getValue()).iterator();
            Object a11yFound;
            do {
                if (!a11yIterator.hasNext()) {
                    a11yFound = null;
                    break;
                }
                a11yFound = a11yIterator.next();
            } while (!SetupComposeUtils.areEqual(((PermissionItem) a11yFound).key, "a11y"));
            PermissionItem a11yItem = (PermissionItem) a11yFound;
            // A missing item gives a null status, which never equals OK, so a list without "a11y"
            // counts as not ready.
            PermissionStatus a11yStatus = a11yItem != null ? a11yItem.status : null;
            PermissionStatus ok = PermissionStatus.OK;
            boolean a11yOk = a11yStatus == ok;
            Iterator overlayIterator = ((List) permissions.getValue()).iterator();
            Object overlayFound;
            do {
                if (!overlayIterator.hasNext()) {
                    overlayFound = null;
                    break;
                }
                overlayFound = overlayIterator.next();
            } while (!SetupComposeUtils.areEqual(((PermissionItem) overlayFound).key, "overlay"));
            PermissionItem overlayItem = (PermissionItem) overlayFound;
            // The same search for "overlay"; a missing entry again counts as not OK.
            boolean overlayOk = (overlayItem != null ? overlayItem.status : null) == ok;
            SizeModifier fillMax = SetupComposeUtils.fillMax;
            Token rowStart = RowArrangement.topStart;
            RowPolicy rowPolicy = RowLayouts.policy(rowStart, AppTheme.top, composer, 0);
            long rowHash = composer.compoundKeyHash;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowModifier = Components.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = Appliers.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = AppTheme.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            NodeSetter setLocals = AppTheme.setLocals;
            NodeUpdater.set(rowLocals, setLocals, composer);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = AppTheme.setKeyHash;
            NodeUpdater.set(rowKeyHashValue, setKeyHash, composer);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = AppTheme.setModifier;
            NodeUpdater.set(rowModifier, setModifier, composer);
            // Left and right columns are weighted 1.15 and 1.0, so the left one gets about 53.5%
            // of the width left over after the 18 gap (1.15 / 2.15).
            UiModifier leftWeight = Strings.weight(1.15F);
            Token columnTop = RowArrangement.bottomStart;
            HorizontalAlign start = AppTheme.start;
            ColumnPolicy leftPolicy = ColumnLayouts.policy(columnTop, start, composer, 0);
            long leftHash = composer.compoundKeyHash;
            int leftKeyHash = (int) (leftHash ^ leftHash >>> 32);
            LocalValues leftLocals = composer.currentLocals();
            UiModifier leftModifier = Components.materializeModifier(composer, leftWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(leftPolicy, setPolicy, composer);
            NodeUpdater.set(leftLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(leftKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(leftModifier, setModifier, composer);
            Components.text("\u5f00\u542f\u5b88\u62a4\u6743\u9650", null, FontStyles.headline, 0, false, 0, 0, composer, 6,
                    1018);
            Components.text("\u9010\u9879\u70b9\u51fb\u300c\u53bb\u5904\u7406\u300d\uff0c\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u5f00\u542f\u540e\u6309\u8fd4\u56de\u952e\u56de\u6765\uff0c\u72b6\u6001\u4f1a\u81ea\u52a8\u5237\u65b0\u3002",
                    null, FontStyles.intro, 0, false, 0, 0, composer, 6, 1018);
            RootModifier root = RootModifier.instance;
            Spacers.space(composer, SetupComposeUtils.height(root, 4.0F));
            TextLook caption = FontStyles.caption;
            long warning = Colors.warning;
            Components.text("\u91cd\u542f\u540e\u5b88\u62a4\u5931\u6548\uff1f\u5148\u5141\u8bb8\u81ea\u542f\u52a8\u3001\u540e\u53f0\u8fd0\u884c\u548c\u6e05\u7406\u767d\u540d\u5355\u3002\u5f00\u53d1\u8005\u6a21\u5f0f\u672c\u8eab\u4e0d\u80fd\u4fdd\u8bc1\u81ea\u542f\uff1bADB \u4ec5\u4f5c\u53ef\u9009\u589e\u5f3a\u3002",
                    null, TextLook.copyWith(caption, warning, 0L, null, null, 0L, null, 0, Sizes.sp(18), null, 16646142),
                    0, false, 0, 0, composer, 6, 1018);
            Spacers.space(composer, SetupComposeUtils.height(root, 8.0F));
            SpacedBy listSpacing = new SpacedBy(8.0F, new AlignmentFn((byte) 17));
            Paddings listPadding = new Paddings(6.0F, 6.0F, 6.0F, 6.0F);
            RowWeight listWeight = new RowWeight(1.0F, true);
            // AccessCheck is rebuilt on the first pass or when the focus handle changes. It holds
            // the permission, focus, message, commands and selection states.
            boolean focusChanged = composer.changed(focus);
            Object listContent = composer.rememberedValue();
            if (focusChanged || listContent == empty) {
                AccessCheck content = new AccessCheck(permissions, focus, message, commands, selected, (byte) 3);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            // The permission list takes weight 1 of the left column, with padding 6 on each side
            // and an 8 gap between items.
            Cards.list(listWeight, null, listPadding, listSpacing, null, null, false, null, (ValueCallback) listContent,
                    composer, 24960, 490);
            Spacers.space(composer, SetupComposeUtils.height(root, 8.0F));
            RowPolicy actionPolicy = RowLayouts.policy(rowStart, AppTheme.centerVertically, composer, 48);
            long actionHash = composer.compoundKeyHash;
            int actionKeyHash = (int) (actionHash ^ actionHash >>> 32);
            LocalValues actionLocals = composer.currentLocals();
            UiModifier actionModifier = Components.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(actionPolicy, setPolicy, composer);
            NodeUpdater.set(actionLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(actionKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(actionModifier, setModifier, composer);
            // Three cases: a11y OK selects the first text whatever overlay is; a11y not OK but
            // overlay OK selects the second; neither selects the third. The colour follows the
            // same order: accent, warning, danger.
            String statusText = a11yOk
                    ? "\u5b88\u62a4\u6838\u5fc3\u5df2\u5c31\u7eea\uff0c\u53ef\u4ee5\u5b8c\u6210\u8bbe\u7f6e"
                    : overlayOk
                    ? "\u5df2\u53ef\u4f7f\u7528\u60ac\u6d6e\u7a97\u65b9\u5f0f\u5b88\u62a4\uff1b\u5f00\u542f\u65e0\u969c\u788d\u670d\u52a1\u4f1a\u66f4\u7a33"
                    : "\u81f3\u5c11\u9700\u8981\u5f00\u542f\u300c\u5b88\u62a4\u6838\u5fc3\u300d\u6216\u300c\u60ac\u6d6e\u7a97\u300d\uff0c\u5426\u5219\u65e0\u6cd5\u5728\u5176\u4ed6\u5e94\u7528\u4e0a\u65b9\u663e\u793a\u7b54\u9898\u4e0e\u4f11\u606f\u754c\u9762";
            TextLook statusStyle = TextLook.copyWith(caption, a11yOk ? Colors.accent : overlayOk ? warning : Colors.danger,
                    0L, null, null, 0L, null, 0, 0L, null, 16777214);
            Components.text(statusText, Strings.weight(1.0F), statusStyle, 0, false, 0, 0, composer, 0, 1016);
            // The label switches to the skip text only when neither permission is OK, and the
            // fourth argument is true only when at least one of them is.
            ComposeHelpersKt.TextButton(!a11yOk && !overlayOk ? "\u5148\u8df3\u8fc7\uff08\u4e0d\u63a8\u8350\uff09"
                    : "\u4e0b\u4e00\u6b65", onNext, null, a11yOk || overlayOk, 0L, null, false, null, composer, 48, 244);
            composer.endGroup(true);
            // Closes the action row, then the left column. The gap and the right panel that follow
            // are siblings inside the outer row.
            composer.endGroup(true);
            Spacers.space(composer, SetupComposeUtils.width(root, 18.0F));
            UiModifier rightWeight = Strings.weight(1.0F);
            CornerShape panelShape = Shapes.rounded(20.0F);
            // The right panel takes weight 1, gets a surface background on a 20-rounded shape with
            // padding 16, and scrolls vertically.
            UiModifier panelModifier = Components.verticalScroll(
                    SetupComposeUtils.paddingAll(ComposeHelpersKt.animatedScale(Colors.surface, rightWeight, panelShape),
                            16.0F),
                    Components.rememberScroll(composer));
            ColumnPolicy rightPolicy = ColumnLayouts.policy(columnTop, start, composer, 0);
            long rightHash = composer.compoundKeyHash;
            int rightKeyHash = (int) (rightHash ^ rightHash >>> 32);
            LocalValues rightLocals = composer.currentLocals();
            UiModifier rightModifier = Components.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rightPolicy, setPolicy, composer);
            NodeUpdater.set(rightLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(rightKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(rightModifier, setModifier, composer);
            PermissionItem selectedItem = (PermissionItem) selected.getValue();
            // When a command list is set, it is shown in a command box. Otherwise the empty hint
            // and a 10 gap are shown, each branch in its own keyed group.
            if ((List) commands.getValue() != null) {
                composer.startReplaceableGroup(-482379044);
                List commandList = (List) commands.getValue();
                Cards.commandBox(commandList, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-482325042);
                Cards.emptyHint(composer, 0);
                Spacers.space(composer, SetupComposeUtils.height(root, 10.0F));
                composer.endGroup(false);
            }
            // Permission details appear only when no commands are shown and an item is selected,
            // so setting commands hides the reason text.
            if ((List) commands.getValue() == null && selectedItem != null) {
                composer.startReplaceableGroup(-482169670);
                Components.text(selectedItem.title, null, FontStyles.section, 0, false, 0, 0, composer, 0, 1018);
                Spacers.space(composer, SetupComposeUtils.height(root, 4.0F));
                long accent = Colors.accent;
                Components.text("\u4e3a\u4ec0\u4e48\u9700\u8981", null,
                        TextLook.copyWith(caption, accent, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0,
                        0, composer, 6, 1018);
                String reason = selectedItem.reason;
                TextLook body = FontStyles.body;
                Components.text(reason, null,
                        TextLook.copyWith(body, 0L, Sizes.sp(13), null, null, 0L, null, 0, Sizes.sp(19), null, 16646141),
                        0, false, 0, 0, composer, 0, 1018);
                HintContent guide = selectedItem.guide;
                PermissionHint hint;
                // Steps are shown only when the guide is a PermissionHint. Any other guide type,
                // or null, opens and closes an empty group so the slot layout stays the same.
                if (guide instanceof PermissionHint) {
                    hint = (PermissionHint) guide;
                } else {
                    hint = null;
                }
                if (hint == null) {
                    composer.startReplaceableGroup(-481760719);
                    composer.endGroup(false);
                } else {
                    Strings.startWithSpacer(composer, -481760718, root, 6.0F, composer);
                    Components.text("\u600e\u4e48\u5f00\u542f", null,
                            TextLook.copyWith(caption, accent, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false,
                            0, 0, composer, 6, 1018);
                    Components.text(hint.steps, null,
                            TextLook.copyWith(body, 0L, Sizes.sp(13), null, null, 0L, null, 0, Sizes.sp(19), null,
                                    16646141),
                            0, false, 0, 0, composer, 0, 1018);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-481507541);
                composer.endGroup(false);
            }
            // The message line appears only when the message state is non-null, shown in the
            // warning colour after an 8 gap.
            String messageText = (String) message.getValue();
            if (messageText == null) {
                composer.startReplaceableGroup(-481485842);
            } else {
                Strings.startWithSpacer(composer, -481485841, root, 8.0F, composer);
                Components.text(messageText, null,
                        TextLook.copyWith(caption, warning, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0,
                        0, composer, 0, 1018);
            }
            composer.endGroup(false);
            Spacers.space(composer, SetupComposeUtils.height(root, 10.0F));
            Components.text("\u7cfb\u7edf\u8bbe\u7f6e\u5c0f\u8d34\u58eb\uff08\u4e0d\u540c\u578b\u53f7\u7684\u83dc\u5355\u540d\u79f0\u53ef\u80fd\u7565\u6709\u4e0d\u540c\uff09",
                    null, TextLook.copyWith(caption, Colors.tipTint, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0,
                    false, 0, 0, composer, 6, 1018);
            composer.startReplaceableGroup(400118411);
            // Shows at most the first two tips, each prefixed with a dot and a space.
            Iterator tipIterator = ListUtils.take(tips.tips, 2).iterator();
            while (tipIterator.hasNext()) {
                String tip = Strings.concat2("\u00b7 ", (String) tipIterator.next());
                TextLook footnote = FontStyles.footnote;
                long tipSize = Sizes.sp(11);
                Components.text(tip, null,
                        TextLook.copyWith(footnote, Colors.textSecondary, tipSize, null, null, 0L, null, 0, 0L, null,
                                16777212),
                        0, false, 0, 0, composer, 0, 1018);
            }
            composer.endGroup(false);
            // Closes the right panel, then the outer row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OnboardingAction(onNext, changed, (byte) 4);
        }
    }

    /**
     * Shows a column with headings, a row of one card per Strategy with its rule set from
     * Rules$Companion.forStrategy, and a footer with a summary of the stored rules and a next
     * button. The choice is local state that starts at BALANCED. RuleSelect receives the strategy,
     * its rule set and that state, and the next button runs a ScopedAction wrapping onNext and the
     * same state.
     */
    public static final void rulesPickScreen(ClickHandler onNext, UiComposer composer, int changed) {
        NodeSetter setModifier = AppTheme.setModifier;
        NodeSetter setKeyHash = AppTheme.setKeyHash;
        NodeSetter setLocals = AppTheme.setLocals;
        NodeSetter setPolicy = AppTheme.setMeasurePolicy;
        composer.startRestartGroup(702763348);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The summary reads the store's rules flow, so it shows the stored minutes rather than
            // those of the card currently picked.
            ReadableState currentRules = FlowStates.collectAsState((ValueStream) AppContext.store().rules.flow,
                    composer);
            Object remembered = composer.rememberedValue();
            Strategy balanced = Strategy.BALANCED;
            Token empty = ComposeEmpty.marker;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(balanced);
                composer.updateRememberedValue(remembered);
            }
            ReadableState chosen = (WritableState) remembered;
            FocusHandle focus = rememberScope(composer);
            SizeModifier fillMax = SetupComposeUtils.fillMax;
            ColumnPolicy columnPolicy = ColumnLayouts.policy(RowArrangement.bottomStart, AppTheme.start, composer, 0);
            long columnHash = composer.compoundKeyHash;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = Components.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = Appliers.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            NodeUpdater.set(columnLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(columnModifier, setModifier, composer);
            Components.text("\u9009\u62e9\u4e00\u5957\u8d77\u6b65\u89c4\u5219", null, FontStyles.headline, 0, false, 0, 0,
                    composer, 6, 1018);
            Components.text("\u4e4b\u540e\u53ef\u4ee5\u968f\u65f6\u5728\u5bb6\u957f\u4e2d\u5fc3\u6216\u624b\u673a\u4e0a\u7cbe\u7ec6\u8c03\u6574\uff08\u6bcf\u5929\u65f6\u957f\u3001\u4f11\u606f\u3001\u7761\u89c9\u65f6\u95f4\u3001\u6307\u5b9a\u5e94\u7528\u7b49\uff09\u3002",
                    null, FontStyles.intro, 0, false, 0, 0, composer, 6, 1018);
            RootModifier root = RootModifier.instance;
            Spacers.space(composer, SetupComposeUtils.height(root, 16.0F));
            UiModifier cardsWidth = SetupComposeUtils.fillWidth(new RowWeight(1.0F, true), 1.0F);
            RowPolicy cardsPolicy = RowLayouts.policy(new SpacedBy(16.0F, new AlignmentFn((byte) 17)), AppTheme.top,
                    composer, 6);
            long cardsHash = composer.compoundKeyHash;
            int cardsKeyHash = (int) (cardsHash ^ cardsHash >>> 32);
            LocalValues cardsLocals = composer.currentLocals();
            UiModifier cardsModifier = Components.materializeModifier(composer, cardsWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(cardsPolicy, setPolicy, composer);
            NodeUpdater.set(cardsLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(cardsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(cardsModifier, setModifier, composer);
            composer.startReplaceableGroup(861221585);
            EntryList strategies = Strategy.entries;
            EntryIterator strategyIterator = new EntryIterator(strategies, (byte) 0);
            while (strategyIterator.hasNext()) {
                Strategy strategy = (Strategy) strategyIterator.next();
                // forStrategy runs on every pass. The handler is rebuilt on the first pass, or
                // when either the ordinal or the returned rule-set instance differs from last
                // pass's, so a new instance each pass means a new handler each pass.
                RuleSet ruleSet = Rules$Companion.forStrategy(strategy);
                boolean inputsChanged = composer.changedInt(strategy.ordinal()) | composer.changedInstance(ruleSet);
                Object onPick = composer.rememberedValue();
                if (inputsChanged || onPick == empty) {
                    onPick = new RuleSelect(strategy, ruleSet, chosen, (byte) 8);
                    composer.updateRememberedValue(onPick);
                }
                // Each card takes weight 1 and full height, so the cards share the width and match
                // in height. The chosen card gets accent at 0.18 alpha, only the BALANCED card
                // receives the focus handle, and the inner padding is 18 on each side.
                ComposeHelpersKt.CardContainer((ClickHandler) onPick,
                        new RowWeight(1.0F, true).then(SetupComposeUtils.fillHeight), null,
                        (Strategy) chosen.getValue() == strategy ? ColorUtils.withAlpha(0.18F, Colors.accent)
                                : Colors.surface,
                        0L, 0L, 0.0F, false, strategy == balanced ? focus : null,
                        new Paddings(18.0F, 18.0F, 18.0F, 18.0F), null,
                        Lambdas.composable(86273784, true, new RuleContent(strategy, ruleSet, chosen, (byte) 0),
                                composer),
                        composer, 805306368, 48, 1268);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.space(composer, SetupComposeUtils.height(root, 10.0F));
            VerticalAlign centerVertically = AppTheme.centerVertically;
            RowPolicy footerPolicy = RowLayouts.policy(RowArrangement.topStart, centerVertically, composer, 48);
            long footerHash = composer.compoundKeyHash;
            int footerKeyHash = (int) (footerHash ^ footerHash >>> 32);
            LocalValues footerLocals = composer.currentLocals();
            UiModifier footerModifier = Components.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(footerPolicy, setPolicy, composer);
            NodeUpdater.set(footerLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(footerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(footerModifier, setModifier, composer);
            // Joins the school-day and weekend minutes of the stored rules. For example, 60 and
            // 120 produce the lead text, then "60 / 120", then the trailing text.
            String summary = Strings.concat5("\u5f53\u524d\uff1a", ((RuleSet) currentRules.getValue()).schoolDay.minutes,
                    " / ", ((RuleSet) currentRules.getValue()).weekend.minutes,
                    " \u5206\u949f\uff08\u4e0a\u5b66\u65e5/\u5468\u672b\uff09");
            TextLook caption = FontStyles.caption;
            Components.text(summary, new RowWeight(1.0F, true), caption, 0, false, 0, 0, composer, 0, 1016);
            // The next handler is created once. It holds the chosen state rather than its value,
            // so a later pick is still seen when it runs.
            Object onNextClick = composer.rememberedValue();
            if (onNextClick == empty) {
                onNextClick = new ScopedAction(onNext, chosen, (byte) 1);
                composer.updateRememberedValue(onNextClick);
            }
            ComposeHelpersKt.TextButton("\u4e0b\u4e00\u6b65", (ClickHandler) onNextClick, null, true, 0L, null, false,
                    null, composer, 3078, 244);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OnboardingAction(onNext, changed, (byte) 6);
        }
    }

    /**
     * Shows a new recovery code with headings, a bordered box holding the code, a note and a
     * button wired to onSaved, with a mascot drawn after the column in the same row. The code
     * comes from Cards.newRecoveryCode(AppContext.store()) on the first pass and is kept in a
     * slot, so recompositions show the same code. A fresh composition of this screen makes a new
     * one.
     */
    public static final void recoveryCodeScreen(ClickHandler onSaved, UiComposer composer, int changed) {
        composer.startRestartGroup(-1245629734);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeEmpty.marker) {
                remembered = Cards.newRecoveryCode(AppContext.store());
                composer.updateRememberedValue(remembered);
            }
            String code = (String) remembered;
            FocusHandle focus = rememberScope(composer);
            SizeModifier fillMax = SetupComposeUtils.fillMax;
            VerticalAlign centerVertically = AppTheme.centerVertically;
            RowPolicy rowPolicy = RowLayouts.policy(RowArrangement.topStart, centerVertically, composer, 48);
            long rowHash = composer.compoundKeyHash;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowModifier = Components.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = Appliers.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = AppTheme.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            NodeSetter setLocals = AppTheme.setLocals;
            NodeUpdater.set(rowLocals, setLocals, composer);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = AppTheme.setKeyHash;
            NodeUpdater.set(rowKeyHashValue, setKeyHash, composer);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = AppTheme.setModifier;
            NodeUpdater.set(rowModifier, setModifier, composer);
            RowWeight weight = new RowWeight(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayouts.policy(RowArrangement.bottomStart, AppTheme.start, composer, 0);
            long columnHash = composer.compoundKeyHash;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = Components.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            NodeUpdater.set(columnLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(columnModifier, setModifier, composer);
            Components.text("\u8bf7\u6284\u4e0b\u5bb6\u957f\u6062\u590d\u7801", null, FontStyles.headline, 0, false, 0, 0,
                    composer, 6, 1018);
            RootModifier root = RootModifier.instance;
            Spacers.space(composer, SetupComposeUtils.height(root, 10.0F));
            Components.text("\u5fd8\u8bb0\u5bb6\u957f\u5bc6\u7801\u65f6\uff0c\u7528\u5b83\u53ef\u4ee5\u81ea\u5df1\u91cd\u7f6e\u5bc6\u7801\uff0c\u65e0\u9700\u8054\u7cfb\u4efb\u4f55\u4eba\u3002\n\u5b83\u53ea\u663e\u793a\u8fd9\u4e00\u6b21\uff0c\u4e00\u9e7f\u6210\u957f\u53ea\u4fdd\u5b58\u5b83\u7684\u52a0\u5bc6\u6307\u7eb9\u3002\u8bf7\u62cd\u7167\u6216\u6284\u5728\u7eb8\u4e0a\uff0c\u653e\u5728\u5b69\u5b50\u627e\u4e0d\u5230\u7684\u5730\u65b9\u3002",
                    null, FontStyles.intro, 0, false, 0, 0, composer, 6, 1018);
            Spacers.space(composer, SetupComposeUtils.height(root, 22.0F));
            CornerShape codeShape = Shapes.rounded(20.0F);
            UiModifier codeBackground = ComposeHelpersKt.animatedScale(Colors.surfaceAlt, root, codeShape);
            long warning = Colors.warning;
            // The code box uses surfaceAlt on a 20-rounded shape, with a 1.5-wide border in
            // warning at 0.4 alpha, padded by 28 and 18.
            UiModifier codePadding = SetupComposeUtils.paddingHV(Modifiers.border(codeBackground, 1.5F,
                    ColorUtils.withAlpha(0.4F, warning), Shapes.rounded(20.0F)), 28.0F, 18.0F);
            BoxPolicy codePolicy = BoxLayouts.policy(AppTheme.topStart, false);
            long codeHash = composer.compoundKeyHash;
            int codeKeyHash = (int) (codeHash ^ codeHash >>> 32);
            LocalValues codeLocals = composer.currentLocals();
            UiModifier codeModifier = Components.materializeModifier(composer, codePadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(codePolicy, setPolicy, composer);
            NodeUpdater.set(codeLocals, setLocals, composer);
            ComposeBlocks.setKeyHash(codeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(codeModifier, setModifier, composer);
            // The code is split into pieces of four with TextUtils.chunked and joined with "-".
            // For example, "ABCDEFGH" is shown as "ABCD-EFGH".
            Components.text(ListUtils.joinToString(TextUtils.chunked(code, 4), "-", null, null, null, 62), null,
                    TextLook.copyWith(FontStyles.code, warning, Sizes.sp(38), null, null, Sizes.sp(2), null, 0, 0L, null,
                            16777084),
                    0, false, 0, 0, composer, 0, 1018);
            ComposeBlocks.endWithHeightSpacer(composer, true, root, 8.0F, composer);
            Components.text("\uff08\u4e0d\u542b\u5b57\u6bcd I\u3001L\u3001O\u3001U\uff0c\u907f\u514d\u4e0e\u6570\u5b57\u6df7\u6dc6\uff09",
                    null, FontStyles.caption, 0, false, 0, 0, composer, 6, 1018);
            Spacers.space(composer, SetupComposeUtils.height(root, 24.0F));
            // The focus handle goes to this button, and onSaved is passed through unchanged.
            ComposeHelpersKt.TextButton("\u6211\u5df2\u4fdd\u5b58\u597d\u6062\u590d\u7801", onSaved, null, true, 0L, null,
                    false, focus, composer, 3126, 116);
            // Closes the text column. The mascot is then added as the row's second child before
            // the row is closed.
            composer.endGroup(true);
            Mascots.DrawImage(R.drawable.yaya_lantern, 260.0F, null, 0.0F, false, false, composer, 48, 60);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OnboardingAction(onSaved, changed, (byte) 3);
        }
    }

    // Remembers a focus handle and launches a one-time effect bound to it.
    public static final FocusHandle rememberScope(UiComposer composer) {
        // Reuses the handle stored in the slot when there is one. On the first pass
        // ComposeBlocks.createFocus is called with the composer instead.
        Object remembered = composer.rememberedValue();
        Token empty = ComposeEmpty.marker;
        FocusHandle focus = (FocusHandle) (remembered == empty ? ComposeBlocks.createFocus(composer) : remembered);
        // The effect object holds the handle and is kept after the first pass. It is launched with
        // the constant UnitValue.instance as its key, so the key stays the same across passes.
        // Each screen passes the returned handle to the single control it wants tied to it.
        Object effect = composer.rememberedValue();
        if (effect == empty) {
            effect = new ScopeEffect(focus, null, (byte) 11);
            composer.updateRememberedValue(effect);
        }
        SuspendBlock block = (SuspendBlock) effect;
        FloatMath.launchedEffect(UnitValue.instance, block, composer);
        return focus;
    }

    /**
     * Returns a one-element list with an adb shell command that gives this app, named by its
     * package, the access behind a permission key. For example, package com.example.app with key
     * "usage" yields "adb shell appops set com.example.app GET_USAGE_STATS allow". Keys without a
     * case, such as "selfheal", get the same command as "a11y". A null key makes the string switch
     * throw NullPointerException.
     */
    public static final List adbCommandsFor(String key) {
        // The package name is read from the Application on every call and used by every command
        // except the "admin" one.
        String packageName = AppContext.application().getPackageName();

        switch (key) {
            case "a11y":
                return ComposeHelpersKt.singletonListOf("adb shell pm grant " + packageName + " android.permission.WRITE_SECURE_SETTINGS");
            case "overlay":
                return ComposeHelpersKt.singletonListOf("adb shell appops set " + packageName + " SYSTEM_ALERT_WINDOW allow");
            case "usage":
                return ComposeHelpersKt.singletonListOf("adb shell appops set " + packageName + " GET_USAGE_STATS allow");
            case "admin":
                {
                    // dpm set-active-admin needs a component rather than a package, so this case
                    // flattens the ComponentName of AdminReceiver into package/class form.
                    Application application = AppContext.application();
                    return ComposeHelpersKt.singletonListOf("adb shell dpm set-active-admin "
                            + new ComponentName(application, AdminReceiver.class).flattenToString());
                }
            case "notif":
                return ComposeHelpersKt.singletonListOf("adb shell pm grant " + packageName + " android.permission.POST_NOTIFICATIONS");
            case "battery":
                // The plus sign before the package is the deviceidle syntax for adding an entry to
                // the whitelist.
                return ComposeHelpersKt.singletonListOf("adb shell dumpsys deviceidle whitelist +" + packageName);
            default:
                break;
        }

        // Fallback for any key without its own case; it returns the same command text as "a11y".
        return ComposeHelpersKt.singletonListOf("adb shell pm grant " + packageName + " android.permission.WRITE_SECURE_SETTINGS");
    }
}
