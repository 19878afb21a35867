/*
 * Renders one of two composable bodies by emitting layout nodes through a Composer. Body 0 lays
 * out two rows of two weighted boxes followed by two full-width boxes. Each box is filled by a
 * remembered StateContent or StatePairContent lambda that reads the shared MutableState objects.
 * Body 1 builds a row holding a button and a scrolling panel. The button's click handler is built
 * from the model, the controller and the same states, and the panel shows a new code, a message,
 * an item list or a check result with its fix hint, and then the SettingsGuide tips and note. Each
 * node is opened with startReusableNode, created or reused, and then given its measure policy,
 * local map, key hash and modifier in that order.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

// $id selects which composable body this instance renders.
public final class RecoveryContent implements ComposableFunction {
    public final byte $id;
    /**
     * primary and secondary hold an AppModel and a SettingsGuide when $id is 1, and two
     * MutableState objects when $id is 0; invoke casts them on that basis.
     */
    public final Object primary;
    public final Controller controller;
    public final MutableState pendingState;
    public final MutableState itemsState;
    public final MutableState messageState;
    public final MutableState codeState;
    public final MutableState checkState;
    public final Object secondary;

    /**
     * Builds body 1. pendingState and controller are passed on to the click handler, and the other
     * four states are both read by the panel and passed to the handler.
     */
    public RecoveryContent(AppModel model, Controller controller, MutableState pendingState, MutableState itemsState, MutableState messageState, MutableState codeState, MutableState checkState, SettingsGuide guide) {
        this.$id = (byte) 1;
        this.primary = model;
        this.controller = controller;
        this.pendingState = pendingState;
        this.itemsState = itemsState;
        this.messageState = messageState;
        this.codeState = codeState;
        this.checkState = checkState;
        this.secondary = guide;
    }

    /**
     * Builds body 0. The parameter order differs from the other constructor: the two extra states
     * come after checkState and on either side of the controller.
     */
    public RecoveryContent(MutableState pendingState, MutableState itemsState, MutableState messageState, MutableState codeState, MutableState checkState, MutableState primary, Controller controller, MutableState secondary) {
        this.$id = (byte) 0;
        this.pendingState = pendingState;
        this.itemsState = itemsState;
        this.messageState = messageState;
        this.codeState = codeState;
        this.checkState = checkState;
        this.primary = primary;
        this.controller = controller;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // o is used only by body 1, as its LayoutScope; in both bodies o1 is the Composer and o2
        // holds the boxed change flags.
        byte id = this.$id;
        UnitValue unit = UnitValue.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        BaseModifier base = BaseModifier.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (id) {
            case 0:
                {
                    MutableState primaryState = (MutableState) primary;
                    MutableState secondaryState = (MutableState) secondary;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // shouldExecute gets bit 1 of the flags and whether the bits under mask 0x11
                    // differ from 16. With changed = 16 the second argument is false; with 17 or 0
                    // it is true. When shouldExecute returns false, the output from the last run
                    // is kept through skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Children of both rows are spaced 14 apart, the same gap as the spacers
                        // between the rows.
                        SpacedArrangement spacing = new SpacedArrangement(14.0F, new ArrangementLambda((byte) 17));
                        VerticalAlignment rowAlignment = UiDefaults.ROW_ALIGNMENT;
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spacing, rowAlignment, composer, 6);
                        long keyHash = composer.compoundKeyHash;
                        // The 64-bit compound key hash is folded into an int by XORing its high
                        // and low halves; for 0x0000000100000002 that gives 1 ^ 2 = 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier modifier = Widgets.materialize(composer, base);
                        composer.startReusableNode();
                        // While inserting, a fresh node is created from the factory; otherwise the
                        // existing node is reused. The setters below then update whichever node is
                        // current.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
                        Updater.set(rowPolicy, setPolicy, composer);
                        NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
                        Updater.set(localMap, setLocalMap, composer);
                        Integer hashValue = hash;
                        NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
                        Updater.set(hashValue, setKeyHash, composer);
                        // applyKeyHash runs right after the key hash is set and before the
                        // modifier is set.
                        Updater.applyKeyHash(composer);
                        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
                        Updater.set(modifier, setModifier, composer);
                        // In the top row the left box is weighted 1.3 against 1.0, so it takes
                        // 1.3/2.3, about 57%, of the width left after spacing. The left box
                        // receives the pending and items states; the right box receives only the
                        // message state.
                        Containers.box(UiUtils.weight(1.3F), Lambdas.remember(-586179336, true, new StatePairContent(this.pendingState, this.itemsState, (byte) 7), composer), composer, 48);
                        Containers.box(UiUtils.weight(1.0F), Lambdas.remember(-313666079, true, new StateContent(this.messageState, (byte) 0), composer), composer, 48);
                        // Closing the first row here makes the spacer and the second row its
                        // siblings rather than its children.
                        composer.end(true);
                        UiFunctions.spacer(composer, ModifierExtensions.height(base, 14.0F));
                        // The second row repeats the first row's node setup, using a new
                        // arrangement with the same spacing of 14.
                        RowMeasurePolicy secondRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(14.0F, new ArrangementLambda((byte) 17)), rowAlignment, composer, 6);
                        long secondKeyHash = composer.compoundKeyHash;
                        int secondHash = (int) (secondKeyHash ^ secondKeyHash >>> 32);
                        LocalMap secondLocalMap = composer.currentLocalMap();
                        Modifier secondModifier = Widgets.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(secondRowPolicy, setPolicy, composer);
                        Updater.set(secondLocalMap, setLocalMap, composer);
                        ComposeHelpers.setKeyHash(secondHash, composer, setKeyHash, composer);
                        Updater.set(secondModifier, setModifier, composer);
                        // The code and check states share the second row in equal halves.
                        Containers.box(UiUtils.weight(1.0F), Lambdas.remember(713023137, true, new StateContent(this.codeState, (byte) 1), composer), composer, 48);
                        Containers.box(UiUtils.weight(1.0F), Lambdas.remember(605258058, true, new StateContent(this.checkState, (byte) 2), composer), composer, 48);
                        ComposeHelpers.endWithSpacer(composer, true, base, 14.0F, composer);
                        // The last two boxes span the full width: one reads the primary state, the
                        // other the controller together with the secondary state. These pass 54
                        // where the weighted boxes pass 48.
                        Containers.box(ModifierExtensions.fillWidth(base, 1.0F), Lambdas.remember(1974952028, true, new StateContent(primaryState, (byte) 3), composer), composer, 54);
                        UiFunctions.spacer(composer, ModifierExtensions.height(base, 14.0F));
                        Containers.box(ModifierExtensions.fillWidth(base, 1.0F), Lambdas.remember(944003333, true, new StatePairContent(this.controller, secondaryState, (byte) 5), composer), composer, 54);
                    } else {
                        // Skipping leaves the nodes emitted by the last run in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    AppModel model = (AppModel) primary;
                    SettingsGuide guide = (SettingsGuide) secondary;
                    LayoutScope scope = (LayoutScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // When the scope bits under mask 6 are unset, composer.changed(scope) fills
                    // them: 4 if the scope differs from the last run, 2 if it does not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Here the mask is 0x13 and the compared value is 18. changed = 16 with an
                    // unchanged scope becomes 18, so shouldExecute gets false as its second
                    // argument. A changed scope gives 20, and 20 & 0x13 = 16, so that argument is
                    // true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The row's modifier is derived from the incoming LayoutScope and the base
                        // modifier.
                        Modifier scopedModifier = ComposeHelpers.fromScope(scope, base);
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_DEFAULT, UiDefaults.ROW_ALIGNMENT, composer, 0);
                        long keyHash = composer.compoundKeyHash;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = Widgets.materialize(composer, scopedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
                        Updater.set(rowPolicy, setPolicy, composer);
                        NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
                        Updater.set(localMap, setLocalMap, composer);
                        Integer hashValue = hash;
                        NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
                        Updater.set(hashValue, setKeyHash, composer);
                        Updater.applyKeyHash(composer);
                        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
                        Updater.set(rowModifier, setModifier, composer);
                        // The button's weight of 1.2 against the panel's 1.0 gives the button
                        // 1.2/2.2, about 55%, of the width left after the 16-wide spacer.
                        Modifier buttonModifier = UiUtils.weight(1.2F);
                        SpacedArrangement spacing = new SpacedArrangement(8.0F, new ArrangementLambda((byte) 17));
                        // The button gets padding of 6 on all four sides and spacing of 8 between
                        // its children.
                        Padding padding = new Padding(6.0F, 6.0F, 6.0F, 6.0F);
                        boolean modelChanged = composer.changedInstance(model);
                        Controller controller = this.controller;
                        // The remembered click handler is rebuilt only when the model instance or
                        // the controller changed, or when nothing has been remembered yet (EMPTY).
                        // Otherwise the stored handler is reused across recompositions.
                        boolean invalid = modelChanged | composer.changed(controller);
                        Object onClick = composer.rememberedValue();
                        MutableState itemsState = this.itemsState;
                        MutableState messageState = this.messageState;
                        MutableState codeState = this.codeState;
                        MutableState checkState = this.checkState;
                        State items;
                        State message;
                        State code;
                        State check;
                        // Both branches bind the same four states; only where the handler comes
                        // from differs.
                        if (!invalid && onClick != ComposerSlots.EMPTY) {
                            items = itemsState;
                            message = messageState;
                            code = codeState;
                            check = checkState;
                        } else {
                            // The handler captures the pending state, the model, the controller
                            // and all four display states.
                            onClick = new RecoveryClickHandler(this.pendingState, model, controller, itemsState, messageState, codeState, checkState);
                            items = itemsState;
                            message = messageState;
                            code = codeState;
                            check = checkState;
                            // Storing the new handler makes it the value that rememberedValue
                            // returns on the next run.
                            composer.updateRememberedValue(onClick);
                        }
                        // The button receives the handler as its action; several of its optional
                        // arguments are null.
                        Controls.button(buttonModifier, null, padding, spacing, null, null, false, null, (Action) onClick, composer, 24960, 490);
                        UiFunctions.spacer(composer, ModifierExtensions.width(base, 16.0F));
                        Modifier clipped = Clipping.clip(UiUtils.weight(1.0F), Shapes.rounded(20.0F));
                        // The panel takes the remaining weight and is clipped to a rounded shape
                        // of radius 20. It is tinted with the surface color at 60% alpha, padded
                        // by 16 and made vertically scrollable with a remembered scroll state.
                        Modifier panel = Widgets.verticalScroll(ModifierExtensions.padding(ModifierExtensions.background(ColorUtils.withAlpha(0.6F, Palette.SURFACE), clipped, Composables.BACKGROUND_SHAPE), 16.0F), Widgets.rememberScroll(composer));
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_DEFAULT, UiDefaults.COLUMN_ALIGNMENT, composer, 0);
                        long columnKeyHash = composer.compoundKeyHash;
                        int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        LocalMap columnLocalMap = composer.currentLocalMap();
                        Modifier columnModifier = Widgets.materialize(composer, panel);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(columnPolicy, setPolicy, composer);
                        Updater.set(columnLocalMap, setLocalMap, composer);
                        ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
                        Updater.set(columnModifier, setModifier, composer);
                        // The sections inside the panel come in a fixed order: new code, message,
                        // items or check result, then the guide.
                        String recoveryCode = (String) code.getValue();
                        if (recoveryCode == null) {
                            // Each branch opens a replace group with its own key, so the empty and
                            // filled forms of this section are tracked as different groups.
                            composer.startReplaceGroup(-1352407915);
                            composer.end(false);
                        } else {
                            // Only a non-null code gets the caption, the enlarged text and a
                            // spacer of 10. For a ten-character code ABCDEFGHIJ the grouped text
                            // is ABCD-EFGH-IJ, with the last group holding the remainder.
                            composer.startReplaceGroup(-1352407914);
                            Widgets.text("\u65b0\u7684\u6062\u590d\u7801\uff08\u53ea\u663e\u793a\u8fd9\u4e00\u6b21\uff09", null,
                                    TextStyles.CAPTION, 0, false, 0, 0, composer, 6, 1018);
                            // Shows the code in groups of four separated by dashes.
                            String grouped = CollectionUtils.joinToString(StringUtils.chunked(recoveryCode, 4), "-", null, null, null, 62);
                            TextStyle codeStyle = TextStyles.CODE;
                            // The code is drawn at 24 sp in the accent color, on top of the CODE
                            // style.
                            long codeSize = TextUnits.sp(24);
                            Widgets.text(grouped, null, TextStyle.copyOf(codeStyle, Palette.ACCENT, codeSize, null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0,
                                    0, composer, 0, 1018);
                            UiFunctions.spacer(composer, ModifierExtensions.height(base, 10.0F));
                            composer.end(false);
                        }
                        String messageText = (String) message.getValue();
                        if (messageText == null) {
                            // Unlike the code section, both arms here share the
                            // composer.end(false) after the if, so each pass still closes exactly
                            // one group.
                            composer.startReplaceGroup(-1352146244);
                        } else {
                            composer.startReplaceGroup(-1352146243);
                            // The message is drawn at 14 sp in the accent color.
                            Widgets.text(messageText, null,
                                    TextStyle.copyOf(TextStyles.BODY, Palette.ACCENT, TextUnits.sp(14), null, null, 0L, null, 0, 0L, null, 16777212), 0,
                                    false, 0, 0, composer, 0, 1018);
                            UiFunctions.spacer(composer, ModifierExtensions.height(base, 10.0F));
                        }
                        composer.end(false);
                        List itemList = (List) items.getValue();
                        CheckItem result = (CheckItem) check.getValue();
                        // The item list takes precedence: when items is non-null, the check result
                        // is not drawn even if it is set. When both are null, an empty group
                        // stands in.
                        if (itemList != null) {
                            composer.startReplaceGroup(1896051458);
                            Controls.itemList(itemList, composer, 0);
                            composer.end(false);
                        } else if (result != null) {
                            composer.startReplaceGroup(-1351863027);
                            // A check result shows its title, then its status colored by severity,
                            // then a caption and its purpose.
                            Widgets.text(result.title, null, TextStyles.TITLE, 0, false, 0, 0, composer, 0, 1018);
                            UiFunctions.spacer(composer, ModifierExtensions.height(base, 4.0F));
                            String status = result.status;
                            TextStyle bodyStyle = TextStyles.BODY;
                            Widgets.text(status, null,
                                    TextStyle.copyOf(bodyStyle, UiFunctions.severityColor(result.severity), TextUnits.sp(14), null, null, 0L, null, 0, 0L, null, 16777212),
                                    0, false, 0, 0, composer, 0, 1018);
                            UiFunctions.spacer(composer, ModifierExtensions.height(base, 8.0F));
                            TextStyle captionStyle = TextStyles.CAPTION;
                            long labelColor = Palette.LABEL;
                            Widgets.text("\u4f5c\u7528", null, TextStyle.copyOf(captionStyle, labelColor, 0L, null, null, 0L, null, 0, 0L, null, 16777214),
                                    0, false, 0, 0, composer, 6, 1018);
                            Widgets.text(result.purpose, null, TextStyle.copyOf(bodyStyle, 0L, TextUnits.sp(14), null, null, 0L, null, 0, 0L, null, 16777213),
                                    0, false, 0, 0, composer, 0, 1018);
                            // The hint depends on the fix type. SettingsFix appends its
                            // settingName to an instruction line, AdbFix and DirectFix show fixed
                            // text, and a null fix shows nothing.
                            CheckFix fix = result.fix;
                            if (fix instanceof SettingsFix) {
                                UiUtils.startGroupWithSpacer(composer, -1351372669, base, 8.0F, composer);
                                Widgets.text("\u5904\u7406\u65b9\u6cd5", null,
                                        TextStyle.copyOf(captionStyle, labelColor, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0,
                                        composer, 6, 1018);
                                Widgets.text("\u6309\u786e\u8ba4\u952e\u6253\u5f00\u7cfb\u7edf\u8bbe\u7f6e\uff1a"
                                        .concat(((SettingsFix) fix).settingName), null,
                                        TextStyle.copyOf(bodyStyle, 0L, TextUnits.sp(14), null, null, 0L, null, 0, 0L, null, 16777213), 0, false,
                                        0, 0, composer, 0, 1018);
                                composer.end(false);
                            } else if (fix instanceof AdbFix) {
                                UiUtils.startGroupWithSpacer(composer, -1351160660, base, 8.0F, composer);
                                Widgets.text("\u9700\u8981\u7535\u8111", null,
                                        TextStyle.copyOf(captionStyle, labelColor, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0,
                                        composer, 6, 1018);
                                Widgets.text("\u6309\u786e\u8ba4\u952e\u67e5\u770b ADB \u547d\u4ee4", null,
                                        TextStyle.copyOf(bodyStyle, 0L, TextUnits.sp(14), null, null, 0L, null, 0, 0L, null, 16777213), 0, false,
                                        0, 0, composer, 6, 1018);
                                composer.end(false);
                            } else if (fix instanceof DirectFix) {
                                UiUtils.startGroupWithSpacer(composer, -1350957269, base, 8.0F, composer);
                                Widgets.text("\u6309\u786e\u8ba4\u952e\u76f4\u63a5\u4fee\u590d", null,
                                        TextStyle.copyOf(captionStyle, labelColor, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0,
                                        composer, 6, 1018);
                                composer.end(false);
                            } else {
                                // A non-null fix of any other type closes its group and reaches
                                // Errors.noWhenBranch.
                                if (fix != null) {
                                    composer.startReplaceGroup(1896067880);
                                    composer.end(false);
                                    Errors.noWhenBranch();
                                    return null;
                                }
                                // A null fix still opens and closes a group under its own key.
                                composer.startReplaceGroup(1896087419);
                                composer.end(false);
                            }
                            // Closes the check-result group opened with key -1351863027.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1350788629);
                            composer.end(false);
                        }
                        UiFunctions.spacer(composer, ModifierExtensions.height(base, 14.0F));
                        // Unless the fix branch above returned, the guide section follows,
                        // starting with a caption in the hint color.
                        Widgets.text("\u7cfb\u7edf\u8bbe\u7f6e\u5c0f\u8d34\u58eb\uff08\u4e0d\u540c\u578b\u53f7\u7684\u83dc\u5355\u540d\u79f0\u53ef\u80fd\u7565\u6709\u4e0d\u540c\uff09",
                                null, TextStyle.copyOf(TextStyles.CAPTION, Palette.HINT, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0,
                                0, composer, 6, 1018);
                        composer.startReplaceGroup(1896094315);
                        // Each tip gets a prefix and is drawn at 11 sp in the muted color, in the
                        // order guide.tips iterates. An empty list draws no tip lines, but the
                        // group is still opened.
                        Iterator iterator = guide.tips.iterator();
                        while (iterator.hasNext()) {
                            String tip = UiUtils.concat("\u00b7 ", (String) iterator.next());
                            TextStyle tipStyle = TextStyles.SMALL;
                            long tipSize = TextUnits.sp(11);
                            Widgets.text(tip, null, TextStyle.copyOf(tipStyle, Palette.MUTED, tipSize, null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0,
                                    0, composer, 0, 1018);
                        }
                        ComposeHelpers.endWithSpacer(composer, false, base, 6.0F, composer);
                        // The guide note follows the tips in the same small, muted 11 sp style.
                        String note = guide.note;
                        TextStyle noteStyle = TextStyles.SMALL;
                        long noteSize = TextUnits.sp(11);
                        Widgets.text(note, null, TextStyle.copyOf(noteStyle, Palette.MUTED, noteSize, null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0, 0,
                                composer, 0, 1018);
                        // These two ends close the column node and then the row node, the reverse
                        // of the order in which they were opened.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
