/*
 * Composable body for a gift-management screen, with two layouts chosen by mode. Mode 0 emits a
 * padded lazy list whose item content comes from a cached ListContent built from the message,
 * theme, points and pending state. Mode 1 emits everything directly: a header with points, the
 * earned total, the pending count and an optional message, a draw-cost stepper, bonus-point
 * buttons, up to six pending gifts with redeem buttons, and the gift list with shelf positions.
 * Both modes read the same three SavedValue fields and the host theme. Callbacks are cached in the
 * composer's slots and rebuilt only when their inputs change. Each row follows the same startNode,
 * create-or-reuse, set-properties, close sequence.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

/**
 * The two constructors differ only in parameter order, and that order alone picks the mode, so
 * swapping the first two arguments selects the other layout.
 */
public final class GiftScreen implements ComposableFunction {
    /**
     * 0 runs the lazy-list branch; any other value falls to the default branch with the direct
     * layout.
     */
    public final byte mode;
    public final AppTheme host;
    public final SavedValue pointsState;
    public final SavedValue pendingState;
    public final SavedValue messageState;

    // mode 0
    public GiftScreen(SavedValue pointsState, AppTheme host, SavedValue pendingState, SavedValue messageState) {
        super();
        this.mode = 0;
        this.pointsState = pointsState;
        this.host = host;
        this.pendingState = pendingState;
        this.messageState = messageState;
    }

    // mode 1
    public GiftScreen(AppTheme host, SavedValue pointsState, SavedValue pendingState, SavedValue messageState) {
        super();
        this.mode = 1;
        this.host = host;
        this.pointsState = pointsState;
        this.pendingState = pendingState;
        this.messageState = messageState;
    }

    /**
     * obj is the scope receiver, obj2 the composer and obj3 the change-flag bitmask; every path
     * returns the unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // EMPTY marks a slot that has never been written; every cache check below compares against
        // it by reference to detect the first composition.
        ArrangementKind empty = CacheMarkers.EMPTY;
        switch (mode) {
            case 0: {
                Defaults defaults = (Defaults) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() makes a null receiver fail with a NullPointerException before
                // anything is emitted.
                defaults.getClass();
                // Passes bit 0 of the flags and whether (flags & 17) differs from 16; e.g. flags
                // 16 gives (0, false), the case in which the composer may take the skip() branch
                // instead of emitting again.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, new AlignmentFunction((byte) 17));
                    Insets padding = new Insets(6.0f, 6.0f, 6.0f, 6.0f);
                    SavedValue points = pointsState;
                    boolean changed = composer.changed(points);
                    AppTheme theme = host;
                    // The results are combined with | rather than ||, so every changed() call runs
                    // and each input is compared on every pass, even after an earlier one has
                    // already reported a change.
                    boolean changed2 = changed | composer.changed(theme);
                    SavedValue pending = pendingState;
                    boolean changed3 = changed2 | composer.changed(pending);
                    Object content = composer.cachedValue();
                    // The content is rebuilt when any of the three inputs changed or on first
                    // composition; otherwise the cached ListContent is reused.
                    if (changed3 || content == empty) {
                        ListContent listContent = new ListContent(messageState, theme, points, pending, (byte) 6);
                        composer.updateCachedValue(listContent);
                        content = listContent;
                    }
                    LazyLists.list(null, null, padding, arrangement, null, null, false, null, (ValueMapper) content, composer, 24960, 491);
                } else {
                    // Nothing is emitted in this branch.
                    composer.skip();
                }
                return unitValue;
            }
            default: {
                PropertySetter setModifier = NodeProps.setModifier;
                PropertySetter setKeyHash = NodeProps.setKeyHash;
                PropertySetter setLocals = NodeProps.setLocals;
                PropertySetter setPolicy = NodeProps.setMeasurePolicy;
                Defaults defaults = (Defaults) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ArrangementKind start = Arrangements.start;
                VerticalAlign centerVertically = NodeProps.centerVertically;
                defaults.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // header row: points, earned total, pending count and message
                    RowPolicy policy = RowPolicies.create(start, centerVertically, composer, 48);
                    long keyHash = composer.keyHash;
                    // Folds the 64-bit key hash into an int by XOR of its high and low halves;
                    // e.g. 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer.currentLocals();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier rowModifier = UiBuilders.materialize(composer, modifier);
                    UiNodes.INSTANCE.getClass();
                    // Opens the row node, creating it with layoutNode while the composer is
                    // inserting and reusing the existing node otherwise; policy, locals, key hash
                    // and modifier must be set after this and before any child is emitted.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor constructor = NodeConstructors.layoutNode;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.setProperty(policy, setPolicy, composer);
                    UiHelpers.setProperty(locals, setLocals, composer);
                    LayoutHelpers.applyKeyHash(hash, composer, setKeyHash, composer);
                    UiHelpers.setProperty(rowModifier, setModifier, composer);
                    ValueHolder points = pointsState;
                    // Balance and earned total come from the same points value, each prefixed with
                    // its own label.
                    ComposeHelpersKt.coloredText(TextUtils.concat("当前积分 ", ((PointsInfo) points.getValue()).balance), Palette.accent, null, composer, 0, 4);
                    Spacers.spacer(composer, Mods.width(modifier, 8.0f));
                    String earnedText = TextUtils.concat("累计获得 ", ((PointsInfo) points.getValue()).earned);
                    long secondary = Palette.secondary;
                    ComposeHelpersKt.coloredText(earnedText, secondary, null, composer, 0, 4);
                    Spacers.spacer(composer, Mods.width(modifier, 8.0f));
                    ValueHolder pending = pendingState;
                    ComposeHelpersKt.coloredText(TextUtils.concat("待兑现 ", ((GiftState) pending.getValue()).pendingItems().size()),
                            ((GiftState) pending.getValue()).pendingItems().isEmpty() ? Palette.muted : Palette.highlight, null, composer, 0, 4);
                    // The weight-1 spacer pushes the optional message to the row's far end.
                    Spacers.spacer(composer, TextUtils.weight(1.0f));
                    SavedValue message = messageState;
                    String value = (String) message.getValue();
                    // The null and non-null cases use different group keys, so a group that holds
                    // the message text is never matched against an empty one.
                    if (value == null) {
                        composer.startGroup(-489213369);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-489213368);
                        ComposeHelpersKt.coloredText(value, secondary, null, composer, 0, 4);
                        composer.endGroup(false);
                    }
                    LayoutHelpers.endAndSpace(composer, true, modifier, 12.0f, composer);

                    // draw cost stepper
                    int drawCost = ((GiftState) pending.getValue()).drawCost;
                    StepRange range = new StepRange(10, 300, 1);
                    // The label mapper and change handler take no inputs, so each is created only
                    // when its slot still holds EMPTY and then reused on every later pass.
                    Object cachedLabel = composer.cachedValue();
                    if (cachedLabel == empty) {
                        cachedLabel = new StepperLambda((byte) 3);
                        composer.updateCachedValue(cachedLabel);
                    }
                    ValueMapper labelMapper = (ValueMapper) cachedLabel;
                    Object cachedHandler = composer.cachedValue();
                    if (cachedHandler == empty) {
                        cachedHandler = new StepperLambda((byte) 4);
                        composer.updateCachedValue(cachedHandler);
                    }
                    ValueMapper changeHandler = (ValueMapper) cachedHandler;
                    Controls.stepperRow("抽一次心愿的花费", drawCost, range, 10, labelMapper, null,
                            "孩子选「抽一次心愿」时扣这么多分，抽到的礼物由系统随机决定",
                            host, changeHandler, composer, 102263814, 32);
                    Spacers.spacer(composer, Mods.height(modifier, 8.0f));

                    // bonus points row
                    RowPolicy bonusPolicy = RowPolicies.create(new SpacedArrangement(8.0f, new AlignmentFunction((byte) 17)), centerVertically, composer, 54);
                    long bonusKeyHash = composer.keyHash;
                    int bonusHash = (int) (bonusKeyHash ^ bonusKeyHash >>> 32);
                    LocalsMap bonusLocals = composer.currentLocals();
                    UiModifier bonusModifier = UiBuilders.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.setProperty(bonusPolicy, setPolicy, composer);
                    UiHelpers.setProperty(bonusLocals, setLocals, composer);
                    LayoutHelpers.applyKeyHash(bonusHash, composer, setKeyHash, composer);
                    UiHelpers.setProperty(bonusModifier, setModifier, composer);
                    TextStyleSpec smallStyle = FontStyles.smallStyle;
                    UiBuilders.text("奖励积分", null, smallStyle, 0, false, 0, 0, composer, 6, 1018);
                    // All three bonus buttons cache an OnboardingAction bound only to
                    // messageState, built once and differing only in the kind byte: 24, 25 and 22.
                    Object plus10 = composer.cachedValue();
                    if (plus10 == empty) {
                        plus10 = new OnboardingAction(message, (byte) 24);
                        composer.updateCachedValue(plus10);
                    }
                    ComposeHelpersKt.textButton("+10", (Callback) plus10, null, false, 0L, null, false, null, composer, 54, 252);
                    Object plus30 = composer.cachedValue();
                    if (plus30 == empty) {
                        plus30 = new OnboardingAction(message, (byte) 25);
                        composer.updateCachedValue(plus30);
                    }
                    ComposeHelpersKt.textButton("+30", (Callback) plus30, null, false, 0L, null, false, null, composer, 54, 252);
                    Object plus80 = composer.cachedValue();
                    if (plus80 == empty) {
                        plus80 = new OnboardingAction(message, (byte) 22);
                        composer.updateCachedValue(plus80);
                    }
                    Callback plus80Action = (Callback) plus80;
                    long highlight = Palette.highlight;
                    // Only the +80 button gets the highlight color.
                    ComposeHelpersKt.textButton("+80", plus80Action, null, false, highlight, null, false, null, composer, 54, 236);
                    Spacers.spacer(composer, TextUtils.weight(1.0f));
                    composer.endGroup(true);
                    Spacers.spacer(composer, Mods.height(modifier, 14.0f));

                    // pending gifts header row
                    RowPolicy pendingPolicy = RowPolicies.create(start, centerVertically, composer, 48);
                    long pendingKeyHash = composer.keyHash;
                    int pendingHash = (int) (pendingKeyHash ^ pendingKeyHash >>> 32);
                    LocalsMap pendingLocals = composer.currentLocals();
                    UiModifier pendingModifier = UiBuilders.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.setProperty(pendingPolicy, setPolicy, composer);
                    UiHelpers.setProperty(pendingLocals, setLocals, composer);
                    LayoutHelpers.applyKeyHash(pendingHash, composer, setKeyHash, composer);
                    UiHelpers.setProperty(pendingModifier, setModifier, composer);
                    UiBuilders.text("待兑现", null,
                            TextStyleSpec.copy(FontStyles.labelStyle, highlight, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer,
                            6, 1018);
                    Spacers.spacer(composer, Mods.width(modifier, 8.0f));
                    UiBuilders.text("孩子真的拿到后点「已兑现」，清单才会清空", null, smallStyle, 0, false, 0, 0, composer, 6, 1018);
                    LayoutHelpers.endAndSpace(composer, true, modifier, 6.0f, composer);
                    // An empty pending list shows a placeholder. Otherwise at most six rows are
                    // listed: with nine pending gifts the header above still counts nine, but only
                    // the first six get rows.
                    if (((GiftState) pending.getValue()).pendingItems().isEmpty()) {
                        composer.startGroup(149173638);
                        UiBuilders.text("暂时没有待兑现的礼物", null, FontStyles.overlineStyle, 0, false, 0, 0, composer, 6, 1018);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(149273148);
                        for (PendingGift item : (List<PendingGift>) ListUtils.take(((GiftState) pending.getValue()).pendingItems(), 6)) {
                            // Each pending row is its own node, filling the width, with a rounded
                            // surface-colored background and inner padding.
                            UiModifier itemPadding = Mods.paddingEdges(Mods.fillWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 6.0f, 7);
                            CornerShape shape = Shapes.rounded(14.0f);
                            UiModifier itemModifier = Mods.paddingSymmetric(ComposeHelpersKt.background(Palette.surface, itemPadding, shape), 14.0f, 8.0f);
                            RowPolicy itemPolicy = RowPolicies.create(start, centerVertically, composer, 48);
                            long itemKeyHash = composer.keyHash;
                            int itemHash = (int) (itemKeyHash ^ itemKeyHash >>> 32);
                            LocalsMap itemLocals = composer.currentLocals();
                            UiModifier itemRowModifier = UiBuilders.materialize(composer, itemModifier);
                            UiNodes.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.setProperty(itemPolicy, setPolicy, composer);
                            UiHelpers.setProperty(itemLocals, setLocals, composer);
                            LayoutHelpers.applyKeyHash(itemHash, composer, setKeyHash, composer);
                            UiHelpers.setProperty(itemRowModifier, setModifier, composer);
                            String title = item.title;
                            int cost = item.cost;
                            TextStyleSpec titleStyle = TextStyleSpec.copy(FontStyles.labelStyle, 0L, TextUnits.sp(15), null, null, 0L, null, 0, 0L, null, 16777213);
                            UiBuilders.text(title, new WeightModifier(1.0f, true), titleStyle, 2, false, 1, 0, composer, 1597440, 936);
                            String kind = item.kind;
                            String costText;
                            // The cost text depends on the item kind: "draw" wraps the cost in the
                            // draw labels, "badge" shows a fixed badge-exchange label with no
                            // number, and any other kind wraps the cost in the exchange labels.
                            if (Mods.areEqual(kind, "draw")) {
                                costText = TextUtils.surround(cost, "抽奖 ", " 分");
                            } else if (Mods.areEqual(kind, "badge")) {
                                costText = "徽章换";
                            } else {
                                costText = TextUtils.surround(cost, "兑换 ", " 分");
                            }
                            UiBuilders.text(costText, null, FontStyles.smallStyle, 0, false, 0, 0, composer, 0, 1018);
                            Spacers.spacer(composer, Mods.width(modifier, 10.0f));
                            // The redeem callback is keyed on the item object, so when a different
                            // gift lands in this row a new ItemAction is built instead of reusing
                            // the previous row's callback.
                            boolean itemChanged = composer.changedObject(item);
                            Object redeem = composer.cachedValue();
                            if (itemChanged || redeem == empty) {
                                redeem = new ItemAction(item, message, (byte) 13);
                                composer.updateCachedValue(redeem);
                            }
                            ComposeHelpersKt.textButton("已兑现", (Callback) redeem, null, true, Palette.secondary, null, false, null, composer, 3078, 228);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, Mods.height(modifier, 14.0f));

                    // gift list header row
                    RowPolicy listPolicy = RowPolicies.create(start, centerVertically, composer, 48);
                    long listKeyHash = composer.keyHash;
                    int listHash = (int) (listKeyHash ^ listKeyHash >>> 32);
                    LocalsMap listLocals = composer.currentLocals();
                    UiModifier listModifier = UiBuilders.materialize(composer, modifier);
                    UiNodes.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.setProperty(listPolicy, setPolicy, composer);
                    UiHelpers.setProperty(listLocals, setLocals, composer);
                    LayoutHelpers.applyKeyHash(listHash, composer, setKeyHash, composer);
                    UiHelpers.setProperty(listModifier, setModifier, composer);
                    UiBuilders.text("礼物清单", null,
                            TextStyleSpec.copy(FontStyles.labelStyle, Palette.accent, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer,
                            6, 1018);
                    Spacers.spacer(composer, Mods.width(modifier, 8.0f));
                    List gifts = ((GiftState) pending.getValue()).gifts;
                    // Counts the gifts flagged onShelf; an empty list leaves the count at 0.
                    int onShelfCount = 0;
                    if (gifts == null || !gifts.isEmpty()) {
                        int count = 0;
                        Iterator it = gifts.iterator();
                        while (it.hasNext()) {
                            if (((WishItem) it.next()).onShelf) {
                                count++;
                                // count can only go negative through int overflow, which is
                                // reported through throwCountOverflow.
                                if (count < 0) {
                                    ComposeHelpersKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        onShelfCount = count;
                    }
                    UiBuilders.text(TextUtils.surround(onShelfCount, "在架 ", " 件 · 电视上数字键 1–9、0 只放 10 件，第 11 件起进心愿盲盒 · ◀ ▶ 改分、「换名字」换内容"), null, FontStyles.smallStyle, 0, false, 0, 0, composer, 0, 1018);
                    Spacers.spacer(composer, new WeightModifier(1.0f, true));
                    Object restore = composer.cachedValue();
                    if (restore == empty) {
                        restore = new OnboardingAction(message, (byte) 23);
                        composer.updateCachedValue(restore);
                    }
                    // The restore button caches its OnboardingAction once, bound only to
                    // messageState, with kind 23.
                    ComposeHelpersKt.textButton("恢复推荐礼单", (Callback) restore, null, false, Palette.accent, null, false, null, composer, 54, 236);
                    LayoutHelpers.endAndSpace(composer, true, modifier, 6.0f, composer);

                    // one row per gift; position is 1-based among the shelf gifts, 0 if absent
                    List shelf = ((GiftState) pending.getValue()).shelfGifts();
                    composer.startGroup(-826414189);
                    for (WishItem wishItem : (List<WishItem>) ((GiftState) pending.getValue()).gifts) {
                        Iterator it2 = shelf.iterator();
                        int position = 0;
                        // Linear search of the shelf for the gift's id: position counts the shelf
                        // entries passed before a match. No match sets -1, which becomes 0; a
                        // match is shifted to 1-based. E.g. shelf ids [7, 4, 9] and gift id 9 give
                        // 2, then 3, while an off-shelf gift gives 0.
                        while (true) {
                            if (!it2.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (((WishItem) it2.next()).id == wishItem.id) {
                                break;
                            }
                            position++;
                        }
                        if (position >= 0) {
                            position++;
                        } else {
                            position = 0;
                        }
                        // Formatter, toggle and updater each make their own
                        // changedObject(wishItem) call, one per cached slot, so all three are
                        // rebuilt together when the gift object changes and reused together when
                        // it does not.
                        boolean labelChanged = composer.changedObject(wishItem);
                        Object label = composer.cachedValue();
                        if (labelChanged || label == empty) {
                            label = new GiftFormatter(wishItem, (byte) 1);
                            composer.updateCachedValue(label);
                        }
                        ValueMapper formatter = (ValueMapper) label;
                        boolean actionChanged = composer.changedObject(wishItem);
                        Object action = composer.cachedValue();
                        if (actionChanged || action == empty) {
                            action = new ItemAction(wishItem, message, (byte) 14);
                            composer.updateCachedValue(action);
                        }
                        Callback toggle = (Callback) action;
                        boolean updaterChanged = composer.changedObject(wishItem);
                        Object updater = composer.cachedValue();
                        if (updaterChanged || updater == empty) {
                            updater = new GiftUpdater(wishItem, message, (byte) 2);
                            composer.updateCachedValue(updater);
                        }
                        UiHelpers.giftItemRow(wishItem, position, formatter, toggle, (ValueMapper) updater, composer, 0);
                    }
                    LayoutHelpers.endAndSpace(composer, false, modifier, 10.0f, composer);
                    UiBuilders.text("改价范围 10–500 分；下架的礼物孩子看不到，也抽不到。想自己写名字、加新礼物或删掉，用手机扫码进入「奖励与习惯」页就能改（电视上没有键盘）。", null, FontStyles.overlineStyle, 0, false, 0, 0, composer, 0, 1018);
                } else {
                    composer.skip();
                }
                return unitValue;
            }
        }
    }
}
