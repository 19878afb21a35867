/*
 * Builds the parental and device settings page inside a column scope. The page runs through
 * sections for the child (grade, subjects, mental-arithmetic ratio, family birthdays), experience,
 * guard, parent, data and backup, and about. When the flags check in invoke passes, it reads the
 * profile, settings, family, time and recovery-code states and emits labels, sliders, switches and
 * choice rows. Most callbacks are built only when the slot from composer.P() equals
 * SlotMarkers.EMPTY; a few are also rebuilt when a composer check on their inputs returns true.
 * Each row and column opens with the same node-setup sequence and pairs with a later composer.r(),
 * so the order of calls decides what sits inside what. The backup list, status message and restore
 * confirmation live in states made on the first pass and shared by the two backup actions.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 家长与设备设置：孩子（年级/科目/口算）、体验、守护、家长、数据备份、关于。
 */
public final class ParentalSettingsScreen implements Function3 {

    /**
     * Handed to the grade slider as its eighth argument; nothing in this class calls it directly.
     */
    public final ValueChangeHandler onGradeChange;
    /**
     * Source of the three ParentPrefsLambda callbacks (birthday line, password change, terms).
     * Each of them is rebuilt whenever composer.h(prefs) returns true or its slot is empty.
     */
    public final ParentPrefs parentPrefs;
    /**
     * Holds a ProfileInfo whose grade, selected subjects and questionCount feed the child section.
     * It is read afresh at each use rather than kept in one local.
     */
    public final MutableState profileState;
    /**
     * Read through w42.l for the experience and guard values: sound, gift, animation, resume,
     * phone service, guard, settings lock, uninstall lock and safety flags. This class writes
     * nothing to it directly.
     */
    public final MutableState settingsState;
    /**
     * Fixed at construction. When true, the guard section adds four device-owner switches;
     * otherwise an empty group is emitted in their place.
     */
    public final boolean deviceOwnerActive;
    /**
     * Passed only to the time-calibration OnboardingAction, which is created on the first pass and
     * reused afterwards.
     */
    public final MutableState timeState;
    /**
     * Used in two places: it is handed to the regenerate action, and it is read to decide whether
     * the new-code card is shown.
     */
    public final MutableState recoveryCodeState;

    /**
     * Stores the seven references as given; no state is read until invoke runs.
     */
    public ParentalSettingsScreen(ValueChangeHandler onGradeChange, ParentPrefs parentPrefs, MutableState profileState, MutableState settingsState, boolean deviceOwnerActive, MutableState timeState, MutableState recoveryCodeState) {
        this.onGradeChange = onGradeChange;
        this.parentPrefs = parentPrefs;
        this.profileState = profileState;
        this.settingsState = settingsState;
        this.deviceOwnerActive = deviceOwnerActive;
        this.timeState = timeState;
        this.recoveryCodeState = recoveryCodeState;
    }

    /**
     * Expects a ColumnScope, the composer and an Integer of flags. Other argument types fail the
     * casts with ClassCastException, and a null third argument fails unboxing with
     * NullPointerException. The method returns Unit.INSTANCE on both exits.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ColumnScope defaults = (ColumnScope) arg1;
        fa0 composer = (fa0) arg2;
        int flags = ((Integer) arg3).intValue();
        // The four node setters and the alignments are fetched once so every row and column block
        // below can reuse them.
        Function2 setModifier = SharedLambdas.SET_MODIFIER;
        Function2 updateCompositionKey = SharedLambdas.SET_KEY_HASH;
        Function2 setLocals = SharedLambdas.SET_LOCALS;
        Function2 setMeasurePolicy = SharedLambdas.SET_MEASURE_POLICY;
        ArrangementKind startArrangement = HorizontalArranger.START;
        VerticalAlign verticalAlignment = VerticalAlign.CenterVertically;
        HorizontalAlign boxAlignment = HorizontalAlign.Start;
        VerticalAlign columnAlignment = VerticalAlign.Top;
        // Calling getClass() on the scope throws NullPointerException when arg1 is null, before
        // anything is emitted.
        defaults.getClass();
        // When this check fails, nothing is emitted and Unit.INSTANCE is returned straight away.
        if (!composer.S(flags & 1, (flags & 0x11) != 16)) {
            composer.V();
            return Unit.INSTANCE;
        }
        TextSupport.Text("孩子", null, TextStyle.copy(FontStyles.labelStyle, Palette.primaryText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 6, 1018);
        EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 6.0F));
        // The grade slider covers 0 to 12 inclusive; grade 0 is the value that later maps to the
        // single 启蒙 subject.
        int grade = ((ProfileInfo) this.profileState.getValue()).grade;
        IntRange settingRange = new IntRange(0, 12);
        // The value-change callback is built and passed to composer.l0 only when the slot value is
        // SlotMarkers.EMPTY. Any other value already in the slot is reused as the callback
        // unchanged.
        Object gradeChange = composer.P();
        ArrangementKind empty = SlotMarkers.EMPTY;
        if (gradeChange == empty) {
            gradeChange = new PrefChangeLambda((byte) 25);
            composer.l0(gradeChange);
        }
        Function1 valueCallback = (Function1) gradeChange;
        // The commit callback follows the same create-once rule, so the slider gets two separate
        // objects from two lambda classes.
        Object gradeCommit = composer.P();
        if (gradeCommit == empty) {
            gradeCommit = new SettingChangeLambda((byte) 3);
            composer.l0(gradeCommit);
        }
        // Unlike the two cached callbacks, onGradeChange is read from the field on every pass, so
        // the slider always receives the handler this screen was built with.
        SettingItems.SliderSetting("年级", grade, settingRange, 1, valueCallback, null, "切换年级会重置为该年级的推荐科目", this.onGradeChange, (Function1) gradeCommit, composer, 102263814, 32);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 8.0F));
        TextSupport.Text("出题科目（点击切换）", null, FontStyles.smallStyle, 0, false, 0, 0, composer, 6, 1018);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 6.0F));
        int currentGrade = ((ProfileInfo) this.profileState.getValue()).grade;
        // The grade picks the subject list: 0 or below gives a one-item list, 1 to 6 gives
        // primarySubjects, and 7 upward, for example grade 9, gives middleSubjects.
        List subjects = currentGrade <= 0 ? CollectionsKt.listOf("启蒙") : currentGrade <= 6 ? SubjectLists.primarySubjects : SubjectLists.middleSubjects;
        // Opens a group that the composer.s() after the loop closes, so every subject row sits
        // inside it.
        composer.b0(-483012911);
        // 每行最多 6 个科目
        Iterator rowIterator = CollectionsKt.chunked(subjects, 6).iterator();
        while (rowIterator.hasNext()) {
            List row = (List) rowIterator.next();
            SpacedArrangement spacedArrangement = new SpacedArrangement(8.0F, new AlignmentFunction((byte) 17));
            Modifier padding = sj0.d0(modifierCompanion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            RowMeasurePolicy rowPolicy = RowSupport.rowMeasurePolicy(spacedArrangement, columnAlignment, composer, 6);
            // This starts the node-setup sequence that repeats for each row and column on this
            // page. It computes a key hash, reads the locals, materializes the modifier and runs
            // the n40.O check, then sets the measure policy, locals, key and modifier.
            int keyHash = xq0.k(ComposeHelpersKt.getCompositionKey(composer));
            CompositionLocalMap localScope = composer.z();
            Modifier nodeModifier = Modifier.materialize(composer, padding);
            UiNodes.INSTANCE.getClass();
            // If n40.O rejects composer.x(), throwInvalidApplier is called, and the throw null
            // after it raises NullPointerException should that call return, so control never falls
            // through.
            if (!n40.O(composer.x())) {
                ComposeHelpersKt.throwInvalidApplier();
                throw null;
            }
            composer.e0();
            if (composer.D()) {
                composer.k(UiNode.CONSTRUCTOR);
            } else {
                composer.o0();
            }
            Updater.set(rowPolicy, setMeasurePolicy, composer);
            Updater.set(localScope, setLocals, composer);
            NodeKeys.update(keyHash, composer, updateCompositionKey, composer);
            Updater.set(nodeModifier, setModifier, composer);
            // Inner group for this row's items, closed by the composer.s() after the for loop; the
            // composer.r() after that pairs with this row's e0 block.
            composer.b0(-930932965);
            for (String subject : (Iterable<String>) row) {
                boolean contains = ((ProfileInfo) this.profileState.getValue()).selected.contains(subject);
                // The single | evaluates composer.g and composer.f for every subject. The toggle
                // is rebuilt when either returns true or the slot is empty, capturing the current
                // contains flag and subject name.
                boolean changed = composer.g(contains) | composer.f(subject);
                Object toggle = composer.P();
                if (changed || toggle == empty) {
                    toggle = new SubjectToggleLambda(contains, subject, (byte) 3);
                    composer.l0(toggle);
                }
                // The subject is the label, and whether the profile already contains it goes in
                // the fourth argument.
                w42.r(subject, (Function0) toggle, null, contains, 0L, null, false, null, composer, 0, 244);
            }
            composer.s();
            composer.r();
        }
        composer.s();
        // questionCount is shown as the 口算题比例 slider over 0 to 100, with 10 in the position where
        // the grade slider passes 1.
        int ratio = ((ProfileInfo) this.profileState.getValue()).questionCount;
        IntRange settingRange2 = new IntRange(0, 100);
        Object ratioChange = composer.P();
        if (ratioChange == empty) {
            ratioChange = new SettingChangeLambda((byte) 11);
            composer.l0(ratioChange);
        }
        Function1 valueCallback2 = (Function1) ratioChange;
        Object ratioCommit = composer.P();
        if (ratioCommit == empty) {
            ratioCommit = new SettingChangeLambda((byte) 12);
            composer.l0(ratioCommit);
        }
        // No outside handler goes in the eighth position here, unlike the grade slider.
        SettingItems.SliderSetting("口算题比例", ratio, settingRange2, 10, valueCallback2, null, "数学题中由一鹿成长按年级自动生成的口算题占比，其余来自题库", null, (Function1) ratioCommit, composer, 102263814, 160);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 10.0F));
        // Collects the family members flow into familyState; findMember below reads its current
        // value on each pass.
        State familyState = FlowStates.collectAsState((StateFlow) AppContext.preferences().family.members, composer);
        List members = FamilyMembers.members;
        // 统计已设置生日的家人数
        int configuredCount;
        // An empty list sets the count to zero without iterating.
        if (members != null && members.isEmpty()) {
            configuredCount = 0;
        } else {
            Iterator memberIterator = members.iterator();
            configuredCount = 0;
            while (memberIterator.hasNext()) {
                String member = (String) memberIterator.next();
                // Counts members whose record reports isSetUp(). The ++configuredCount < 0 test is
                // true only after int overflow, which calls throwCountOverflow. For example, three
                // members with two set up gives 2.
                if (FamilyMembers.findMember((FamilyMember) familyState.getValue(), member).isSetUp() && ++configuredCount < 0) {
                    ComposeHelpersKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        AppPreferences preferences = AppContext.preferences();
        // The instant from AppContext.clock() is what membersOf uses to pick names for the
        // birthday line.
        long now = AppContext.clock().now();
        preferences.getClass();
        // Names from membersOf are mapped through GiftLambda and joined with 、, and an empty
        // result gives an empty string.
        String joinToString = CollectionsKt.joinToString(FamilyMembers.membersOf(preferences, now), "、", null, null, new GiftLambda((byte) 14), 30);
        // A non-empty join yields the 今天 … 生日 · 积分翻倍 message. Otherwise the line shows the set-up
        // count: two of three members gives 家人生日：已设置 2 / 3 人.
        String joinStrings = joinToString.length() > 0 ? StringFunctions.concat("家人生日：今天 ", joinToString, " 生日 · 积分翻倍") : StringFunctions.concat("家人生日：已设置 ", configuredCount, " / ", FamilyMembers.members.size(), " 人");
        ParentPrefs prefs = this.parentPrefs;
        // Rebuilt whenever composer.h(prefs) is true or the slot is empty, so the callback
        // captures the parentPrefs held by this instance.
        boolean changed2 = composer.h(prefs);
        Object rememberedValue = composer.P();
        if (changed2 || rememberedValue == empty) {
            rememberedValue = new ParentPrefsLambda(prefs, (byte) 25);
            composer.l0(rememberedValue);
        }
        // The colour follows the same test as the text: secondaryText for the birthday message,
        // errorText for the set-up count.
        w42.r(joinStrings, (Function0) rememberedValue, null, false, joinToString.length() > 0 ? Palette.secondaryText : Palette.errorText, null, false, null, composer, 0, 236);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 16.0F));
        TextStyle textStyle = FontStyles.labelStyle;
        TextSupport.Text("体验", null, TextStyle.copy(textStyle, Palette.primaryText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 6, 1018);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 6.0F));
        // The 体验 column spaces its children 8 apart and stays open until the composer.r() after
        // the phone-management switch.
        ColumnMeasurePolicy columnLayout = ColumnSupport.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentFunction((byte) 17)), boxAlignment, composer, 6);
        int keyHash2 = xq0.k(ComposeHelpersKt.getCompositionKey(composer));
        CompositionLocalMap localScope2 = composer.z();
        Modifier nodeModifier2 = Modifier.materialize(composer, modifierCompanion);
        UiNodes.INSTANCE.getClass();
        if (!n40.O(composer.x())) {
            ComposeHelpersKt.throwInvalidApplier();
            throw null;
        }
        composer.e0();
        if (composer.D()) {
            composer.k(UiNode.CONSTRUCTOR);
        } else {
            composer.o0();
        }
        Updater.set(columnLayout, setMeasurePolicy, composer);
        Updater.set(localScope2, setLocals, composer);
        NodeKeys.update(keyHash2, composer, updateCompositionKey, composer);
        Updater.set(nodeModifier2, setModifier, composer);
        MutableState settings = this.settingsState;
        // w42.l(settings) is evaluated again for each value read below rather than stored once.
        boolean soundEffects = w42.l(settings).soundEffects;
        Object soundChange = composer.P();
        if (soundChange == empty) {
            soundChange = new SettingChangeLambda((byte) 13);
            composer.l0(soundChange);
        }
        SettingItems.SwitchSetting("音效", soundEffects, (Function1) soundChange, null, null, false, composer, 390, 120);
        // This row pairs the 这台设备是 label, fixed at width 120, with the gift choice, and is closed
        // by the composer.r() after ChoiceSetting.
        RowMeasurePolicy rowPolicy2 = RowSupport.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48);
        int keyHash3 = xq0.k(ComposeHelpersKt.getCompositionKey(composer));
        CompositionLocalMap localScope3 = composer.z();
        Modifier nodeModifier3 = Modifier.materialize(composer, modifierCompanion);
        if (!n40.O(composer.x())) {
            ComposeHelpersKt.throwInvalidApplier();
            throw null;
        }
        composer.e0();
        if (composer.D()) {
            composer.k(UiNode.CONSTRUCTOR);
        } else {
            composer.o0();
        }
        Updater.set(rowPolicy2, setMeasurePolicy, composer);
        Updater.set(localScope3, setLocals, composer);
        NodeKeys.update(keyHash3, composer, updateCompositionKey, composer);
        Updater.set(nodeModifier3, setModifier, composer);
        // The row label style copies labelStyle with a 16 sp size; the same copy is rebuilt for
        // each labelled row below.
        TextStyle rowLabelStyle = TextStyle.copy(textStyle, 0L, TextUnits.sp(16), null, null, 0L, null, 0, 0L, null, 16777213);
        TextSupport.Text("这台设备是", ModifierExtensions.width(modifierCompanion, 120.0F), rowLabelStyle, 0, false, 0, 0, composer, 54, 1016);
        b0 allGifts;
        // Builds one (name, icon) pair per gift in Gift.allGifts, in list order;
        // collectionSizeOrDefault supplies the capacity, falling back to 10.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allGifts = Gift.allGifts, 10));
        Iterator giftIterator = allGifts.iterator();
        while (true) {
            // The iterator is cast to IteratorImpl on every pass, so any other iterator type would
            // fail with ClassCastException.
            IteratorImpl entryIterator = (IteratorImpl) giftIterator;
            if (!entryIterator.hasNext()) {
                break;
            }
            Gift gift = (Gift) entryIterator.next();
            arrayList.add(new Pair(gift.name, gift.icon));
        }
        String selectedGift = w42.l(settings).selectedGift;
        Gift.companion.getClass();
        // The stored selectedGift is resolved through GiftRepo.findGift. When that returns null,
        // the default gift for the app context is named as the current choice instead.
        Gift findGift = GiftRepo.findGift(selectedGift);
        String giftName = (findGift == null ? GiftRepo.defaultGift(AppContext.context()) : findGift).name;
        Object giftChange = composer.P();
        if (giftChange == empty) {
            giftChange = new PrefChangeLambda((byte) 26);
            composer.l0(giftChange);
        }
        SettingItems.ChoiceSetting(arrayList, giftName, (Function1) giftChange, null, composer, 384);
        composer.r();
        RowMeasurePolicy rowPolicy3 = RowSupport.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48);
        int keyHash4 = xq0.k(ComposeHelpersKt.getCompositionKey(composer));
        CompositionLocalMap localScope4 = composer.z();
        Modifier nodeModifier4 = Modifier.materialize(composer, modifierCompanion);
        UiNodes.INSTANCE.getClass();
        if (!n40.O(composer.x())) {
            ComposeHelpersKt.throwInvalidApplier();
            throw null;
        }
        composer.e0();
        if (composer.D()) {
            composer.k(UiNode.CONSTRUCTOR);
        } else {
            composer.o0();
        }
        Updater.set(rowPolicy3, setMeasurePolicy, composer);
        Updater.set(localScope4, setLocals, composer);
        NodeKeys.update(keyHash4, composer, updateCompositionKey, composer);
        Updater.set(nodeModifier4, setModifier, composer);
        TextStyle labelStyle = FontStyles.labelStyle;
        TextStyle rowLabelStyle2 = TextStyle.copy(labelStyle, 0L, TextUnits.sp(16), null, null, 0L, null, 0, 0L, null, 16777213);
        TextSupport.Text("动画", ModifierExtensions.width(modifierCompanion, 120.0F), rowLabelStyle2, 0, false, 0, 0, composer, 54, 1016);
        // A three-way choice keyed by a nullable Boolean: null is 自动, FALSE is 流畅动画 and TRUE is
        // 省电精简. A true animationEnabled therefore selects the reduced option, and null selects
        // automatic.
        Pair autoOption = new Pair(null, "自动");
        Boolean falseValue = Boolean.FALSE;
        List animationOptions = CollectionsKt.listOf(new Pair[]{autoOption, new Pair(falseValue, "流畅动画"), new Pair(Boolean.TRUE, "省电精简")});
        Boolean animationEnabled = w42.l(settings).animationEnabled;
        Object animationChange = composer.P();
        if (animationChange == empty) {
            animationChange = new PrefChangeLambda((byte) 27);
            composer.l0(animationChange);
        }
        SettingItems.ChoiceSetting(animationOptions, animationEnabled, (Function1) animationChange, null, composer, 390);
        composer.r();
        // These two switches sit directly in the 体验 column, outside the labelled rows.
        boolean resumeAfterUnlock = w42.l(settings).resumeAfterUnlock;
        Object resumeChange = composer.P();
        if (resumeChange == empty) {
            resumeChange = new PrefChangeLambda((byte) 28);
            composer.l0(resumeChange);
        }
        SettingItems.SwitchSetting("锁定解除后自动继续播放", resumeAfterUnlock, (Function1) resumeChange, null, "只在一鹿成长暂停了播放时才会恢复；部分播放器不响应系统媒体键", false, composer, 24966, 104);
        boolean phoneManagement = w42.l(settings).phoneManagement;
        Object phoneChange = composer.P();
        if (phoneChange == empty) {
            phoneChange = new PrefChangeLambda((byte) 29);
            composer.l0(phoneChange);
        }
        SettingItems.SwitchSetting("手机管理服务", phoneManagement, (Function1) phoneChange, null, "仅在家庭局域网内可访问，需扫码配对或输入家长密码", false, composer, 24966, 104);
        // Closes the 体验 column opened before the sound switch.
        composer.r();
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 16.0F));
        long primaryText = Palette.primaryText;
        TextSupport.Text("守护", null, TextStyle.copy(labelStyle, primaryText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 6, 1018);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 6.0F));
        // The 守护 column, also spaced 8 apart, holds every guard control through the calibrate
        // entry and is closed by the composer.r() right after it.
        ColumnMeasurePolicy columnLayout2 = ColumnSupport.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentFunction((byte) 17)), boxAlignment, composer, 6);
        int keyHash5 = xq0.k(ComposeHelpersKt.getCompositionKey(composer));
        CompositionLocalMap localScope5 = composer.z();
        Modifier nodeModifier5 = Modifier.materialize(composer, modifierCompanion);
        if (!n40.O(composer.x())) {
            ComposeHelpersKt.throwInvalidApplier();
            throw null;
        }
        composer.e0();
        if (composer.D()) {
            composer.k(UiNode.CONSTRUCTOR);
        } else {
            composer.o0();
        }
        Updater.set(columnLayout2, setMeasurePolicy, composer);
        Updater.set(localScope5, setLocals, composer);
        NodeKeys.update(keyHash5, composer, updateCompositionKey, composer);
        Updater.set(nodeModifier5, setModifier, composer);
        // Each guard control has its own create-once SettingChangeLambda; they differ only in the
        // byte passed in.
        boolean guardEnabled = w42.l(settings).guardEnabled;
        Object guardChange = composer.P();
        if (guardChange == empty) {
            guardChange = new SettingChangeLambda((byte) 0);
            composer.l0(guardChange);
        }
        SettingItems.SwitchSetting("守护总开关", guardEnabled, (Function1) guardChange, null, "关闭后不计时、不锁定，设备完全正常使用", false, composer, 24966, 104);
        boolean settingsLock = w42.l(settings).settingsLock;
        Object settingsLockChange = composer.P();
        if (settingsLockChange == empty) {
            settingsLockChange = new SettingChangeLambda((byte) 1);
            composer.l0(settingsLockChange);
        }
        SettingItems.SwitchSetting("保护设置页面", settingsLock, (Function1) settingsLockChange, null, "孩子打开涉及一鹿成长的系统设置（停止、卸载、关闭权限）时需要家长密码", false, composer, 24966, 104);
        // The uninstall-lock switch and the action choice and attempt slider below all read the
        // nested uninstallLock object.
        boolean uninstallLockEnabled = w42.l(settings).uninstallLock.enabled;
        Object uninstallLockChange = composer.P();
        if (uninstallLockChange == empty) {
            uninstallLockChange = new SettingChangeLambda((byte) 2);
            composer.l0(uninstallLockChange);
        }
        SettingItems.SwitchSetting("卸载没输密码就立刻锁屏/重启", uninstallLockEnabled, (Function1) uninstallLockChange, null, "孩子绕开家长密码、连续打开受保护设置页，或直接在设置里停用设备管理器时触发", false, composer, 24966, 104);
        RowMeasurePolicy rowPolicy4 = RowSupport.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48);
        int keyHash6 = xq0.k(ComposeHelpersKt.getCompositionKey(composer));
        CompositionLocalMap localScope6 = composer.z();
        Modifier nodeModifier6 = Modifier.materialize(composer, modifierCompanion);
        if (!n40.O(composer.x())) {
            ComposeHelpersKt.throwInvalidApplier();
            throw null;
        }
        composer.e0();
        if (composer.D()) {
            composer.k(UiNode.CONSTRUCTOR);
        } else {
            composer.o0();
        }
        Updater.set(rowPolicy4, setMeasurePolicy, composer);
        Updater.set(localScope6, setLocals, composer);
        NodeKeys.update(keyHash6, composer, updateCompositionKey, composer);
        Updater.set(nodeModifier6, setModifier, composer);
        TextStyle rowLabelStyle3 = TextStyle.copy(labelStyle, 0L, TextUnits.sp(16), null, null, 0L, null, 0, 0L, null, 16777213);
        TextSupport.Text("违规处理", ModifierExtensions.width(modifierCompanion, 120.0F), rowLabelStyle3, 0, false, 0, 0, composer, 54, 1016);
        // The stored action values are lock, reboot and log, and violationAction is passed as the
        // current value. Only the labels beside them are displayed.
        List violationOptions = CollectionsKt.listOf(new Pair[]{new Pair("lock", "立即黑屏锁屏"), new Pair("reboot", "重启平板 *"), new Pair("log", "只记录不动作")});
        String violationAction = w42.l(settings).uninstallLock.violationAction;
        Object violationActionChange = composer.P();
        if (violationActionChange == empty) {
            violationActionChange = new SettingChangeLambda((byte) 4);
            composer.l0(violationActionChange);
        }
        SettingItems.ChoiceSetting(violationOptions, violationAction, (Function1) violationActionChange, null, composer, 390);
        composer.r();
        // Footnote for the starred reboot option; this method checks nothing about device-owner
        // mode apart from the deviceOwnerActive field.
        TextSupport.Text("＊ 重启需要设备所有者模式（见《平板防卸载设置说明》）；平板上没设设备所有者时，会自动退回「黑屏锁屏」。", null, FontStyles.overlineStyle, 0, false, 0, 0, composer, 6, 1018);
        int violationCount = w42.l(settings).uninstallLock.violationCount;
        // The attempt threshold ranges from 1 to 5.
        IntRange settingRange3 = new IntRange(1, 5);
        Object violationCountChange = composer.P();
        if (violationCountChange == empty) {
            violationCountChange = new SettingChangeLambda((byte) 5);
            composer.l0(violationCountChange);
        }
        Function1 valueCallback3 = (Function1) violationCountChange;
        Object violationCountCommit = composer.P();
        if (violationCountCommit == empty) {
            violationCountCommit = new SettingChangeLambda((byte) 6);
            composer.l0(violationCountCommit);
        }
        SettingItems.SliderSetting("几次尝试算违规", violationCount, settingRange3, 1, valueCallback3, null, "同一轮 5 分钟内连续打开受保护设置页的次数，达到就触发上面的处理", null, (Function1) violationCountCommit, composer, 102263814, 160);
        // The four safety switches appear only in device-owner mode. The else branch still calls
        // b0 and s with a different key, so each branch pairs one b0 with one s.
        if (this.deviceOwnerActive) {
            composer.b0(1345349420);
            // All four switches read the same SafetyFlags object, taken once here.
            SafetyFlags safetyFlags = w42.l(settings).safety;
            boolean blockUninstall = safetyFlags.blockUninstall;
            Object blockUninstallChange = composer.P();
            if (blockUninstallChange == empty) {
                blockUninstallChange = new SettingChangeLambda((byte) 7);
                composer.l0(blockUninstallChange);
            }
            SettingItems.SwitchSetting("禁止卸载一鹿成长", blockUninstall, (Function1) blockUninstallChange, null, "设备所有者模式", false, composer, 24966, 104);
            boolean blockStop = safetyFlags.blockStop;
            Object blockStopChange = composer.P();
            if (blockStopChange == empty) {
                blockStopChange = new SettingChangeLambda((byte) 8);
                composer.l0(blockStopChange);
            }
            SettingItems.SwitchSetting("禁止在设置中停止/清除应用", blockStop, (Function1) blockStopChange, null, null, false, composer, 390, 120);
            boolean blockDateChange = safetyFlags.blockDateChange;
            Object blockDateChangeChange = composer.P();
            if (blockDateChangeChange == empty) {
                blockDateChangeChange = new SettingChangeLambda((byte) 9);
                composer.l0(blockDateChangeChange);
            }
            SettingItems.SwitchSetting("禁止修改日期和时间", blockDateChange, (Function1) blockDateChangeChange, null, null, false, composer, 390, 120);
            boolean blockSafeMode = safetyFlags.blockSafeMode;
            Object blockSafeModeChange = composer.P();
            if (blockSafeModeChange == empty) {
                blockSafeModeChange = new SettingChangeLambda((byte) 10);
                composer.l0(blockSafeModeChange);
            }
            SettingItems.SwitchSetting("禁止安全模式启动", blockSafeMode, (Function1) blockSafeModeChange, null, "不推荐：安全模式是设备出问题时的最后救援手段", false, composer, 24966, 104);
            composer.s();
        } else {
            composer.b0(1346148011);
            composer.s();
        }
        // The calibrate action captures timeState when it is first built, and later passes reuse
        // that cached OnboardingAction. It is shown whatever deviceOwnerActive is.
        Object calibrateAction = composer.P();
        if (calibrateAction == empty) {
            calibrateAction = new OnboardingAction(this.timeState, (byte) 15);
            composer.l0(calibrateAction);
        }
        w42.r("校准时间", (Function0) calibrateAction, null, false, 0L, null, false, null, composer, 54, 252);
        composer.r();
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 16.0F));
        TextSupport.Text("家长", null, TextStyle.copy(labelStyle, primaryText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 6, 1018);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 6.0F));
        // The 家长 row spaces its three entries 10 apart and pairs with the composer.r() after the
        // terms entry.
        RowMeasurePolicy rowPolicy5 = RowSupport.rowMeasurePolicy(new SpacedArrangement(10.0F, new AlignmentFunction((byte) 17)), columnAlignment, composer, 6);
        int keyHash7 = xq0.k(ComposeHelpersKt.getCompositionKey(composer));
        CompositionLocalMap localScope7 = composer.z();
        Modifier nodeModifier7 = Modifier.materialize(composer, modifierCompanion);
        if (!n40.O(composer.x())) {
            ComposeHelpersKt.throwInvalidApplier();
            throw null;
        }
        composer.e0();
        if (composer.D()) {
            composer.k(UiNode.CONSTRUCTOR);
        } else {
            composer.o0();
        }
        Updater.set(rowPolicy5, setMeasurePolicy, composer);
        Updater.set(localScope7, setLocals, composer);
        NodeKeys.update(keyHash7, composer, updateCompositionKey, composer);
        Updater.set(nodeModifier7, setModifier, composer);
        boolean changed3 = composer.h(prefs);
        Object rememberedValue3 = composer.P();
        if (changed3 || rememberedValue3 == empty) {
            rememberedValue3 = new ParentPrefsLambda(prefs, (byte) 23);
            composer.l0(rememberedValue3);
        }
        w42.r("修改家长密码", (Function0) rememberedValue3, null, false, 0L, null, false, null, composer, 6, 252);
        // Built once with recoveryCodeState, which is the same state the card below reads.
        Object regenerateAction = composer.P();
        MutableState recoveryCode = this.recoveryCodeState;
        if (regenerateAction == empty) {
            regenerateAction = new OnboardingAction(recoveryCode, (byte) 16);
            composer.l0(regenerateAction);
        }
        w42.r("重新生成恢复码", (Function0) regenerateAction, null, false, 0L, null, false, null, composer, 54, 252);
        boolean changed4 = composer.h(prefs);
        Object rememberedValue4 = composer.P();
        if (changed4 || rememberedValue4 == empty) {
            rememberedValue4 = new ParentPrefsLambda(prefs, (byte) 24);
            composer.l0(rememberedValue4);
        }
        w42.r("服务协议与免责声明", (Function0) rememberedValue4, null, false, 0L, null, false, null, composer, 6, 252);
        composer.r();
        // The card appears only while recoveryCodeState holds a non-null string; otherwise the
        // else branch emits an empty group.
        String newCode = (String) recoveryCode.getValue();
        if (newCode != null) {
            xq0.y(composer, -2082346649, modifierCompanion, 10.0F, composer);
            Modifier clipped = ModifierExtensions.clip(modifierCompanion, Shapes.rounded(16.0F));
            Modifier cardModifier = sj0.Z(ModifierExtensions.background(Palette.surfaceColor, clipped, ComposeHelpersKt.rectangleShape), 16.0F);
            ColumnMeasurePolicy columnLayout3 = ColumnSupport.columnMeasurePolicy(VerticalArranger.TOP, boxAlignment, composer, 0);
            int keyHash8 = xq0.k(ComposeHelpersKt.getCompositionKey(composer));
            CompositionLocalMap localScope8 = composer.z();
            Modifier nodeModifier8 = Modifier.materialize(composer, cardModifier);
            if (!n40.O(composer.x())) {
                ComposeHelpersKt.throwInvalidApplier();
                throw null;
            }
            composer.e0();
            if (composer.D()) {
                composer.k(UiNode.CONSTRUCTOR);
            } else {
                composer.o0();
            }
            Updater.set(columnLayout3, setMeasurePolicy, composer);
            Updater.set(localScope8, setLocals, composer);
            NodeKeys.update(keyHash8, composer, updateCompositionKey, composer);
            Updater.set(nodeModifier8, setModifier, composer);
            TextSupport.Text("新的恢复码（旧的已作废，只显示这一次）", null, FontStyles.smallStyle, 0, false, 0, 0, composer, 6, 1018);
            // 每 4 位一组，用 "-" 连接
            String groupedCode = CollectionsKt.joinToString(StringFunctions.chunked(newCode, 4), "-", null, null, null, 62);
            TextStyle subtitleStyle = FontStyles.subtitleStyle;
            long codeSize = TextUnits.sp(30);
            TextSupport.Text(groupedCode, null, TextStyle.copy(subtitleStyle, Palette.secondaryText, codeSize, null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 0, 0, composer, 0, 1018);
            // composer.r() pairs with the card's e0 block, and composer.s() ends this branch just
            // as the else branch's s() does.
            composer.r();
            composer.s();
        } else {
            composer.b0(-2082346650);
            composer.s();
        }
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 16.0F));
        TextSupport.Text("数据与备份", null, TextStyle.copy(labelStyle, primaryText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 6, 1018);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 6.0F));
        // Three states are made on the first pass and kept: the backup list, read once from
        // listBackupFolders, a null status message and a false restore confirmation. This method
        // does not read the list again on later passes.
        Object backupsHolder = composer.P();
        if (backupsHolder == empty) {
            backupsHolder = StateFactory.mutableStateOf(ComposeHelpersKt.listBackupFolders(AppContext.context()));
            composer.l0(backupsHolder);
        }
        MutableState backups = (MutableState) backupsHolder;
        Object messageHolder = composer.P();
        if (messageHolder == empty) {
            messageHolder = StateFactory.mutableStateOf(null);
            composer.l0(messageHolder);
        }
        MutableState statusMessage = (MutableState) messageHolder;
        Object confirmHolder = composer.P();
        if (confirmHolder == empty) {
            // confirmRestore starts with the same Boolean.FALSE object used in the animation
            // choice.
            confirmHolder = StateFactory.mutableStateOf(falseValue);
            composer.l0(confirmHolder);
        }
        MutableState confirmRestore = (MutableState) confirmHolder;
        TextStyle smallStyle = FontStyles.smallStyle;
        TextSupport.Text("装新版本时直接覆盖安装即可，设置、积分、心愿、题库和答题记录都留在本机，不会被清掉。每次版本号变化后的第一次启动，会先把上一版的数据自动备份一份（最多留 5 份）；备份放在“Android/data/com.zalsavo.tv/files/backups”，插 U 盘或用电脑就能拷走。", null, smallStyle, 0, false, 0, 0, composer, 0, 1018);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 8.0F));
        // The first list entry is shown as the latest backup; it is null when the list is empty.
        BackupEntry backupEntry = (BackupEntry) CollectionsKt.firstOrNull((List) backups.getValue());
        String latestBackup;
        if (backupEntry != null) {
            long timestamp = backupEntry.timestamp;
            // The timestamp is formatted as yyyy-MM-dd HH:mm in the default time zone. The size
            // uses integer division by 1024, so 1500 bytes reads 1 KB and 800 bytes reads 0 KB.
            latestBackup = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(timestamp)) + "（" + backupEntry.name + "，" + backupEntry.sizeBytes / 1024L + " KB）";
        } else {
            latestBackup = "还没有备份";
        }
        // The count suffix is added only with two or more backups; with one backup the line shows
        // just the latest entry.
        TextSupport.Text(StringFunctions.concat("最近备份：", latestBackup, ((List) backups.getValue()).size() > 1 ? xq0.o(((List) backups.getValue()).size(), " · 共 ", " 份") : ""), null, TextStyle.copy(smallStyle, Palette.accentText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 0, 1018);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 8.0F));
        RowMeasurePolicy rowPolicy6 = RowSupport.rowMeasurePolicy(new SpacedArrangement(10.0F, new AlignmentFunction((byte) 17)), columnAlignment, composer, 6);
        int keyHash9 = xq0.k(ComposeHelpersKt.getCompositionKey(composer));
        CompositionLocalMap localScope9 = composer.z();
        Modifier nodeModifier9 = Modifier.materialize(composer, modifierCompanion);
        if (!n40.O(composer.x())) {
            ComposeHelpersKt.throwInvalidApplier();
            throw null;
        }
        composer.e0();
        if (composer.D()) {
            composer.k(UiNode.CONSTRUCTOR);
        } else {
            composer.o0();
        }
        Updater.set(rowPolicy6, setMeasurePolicy, composer);
        Updater.set(localScope9, setLocals, composer);
        NodeKeys.update(keyHash9, composer, updateCompositionKey, composer);
        Updater.set(nodeModifier9, setModifier, composer);
        // Both actions get the same three states in different orders: backup receives (backups,
        // status, confirm) and restore receives (backups, confirm, status).
        Object backupAction = composer.P();
        if (backupAction == empty) {
            backupAction = new BackupAction(backups, statusMessage, confirmRestore, (byte) 4);
            composer.l0(backupAction);
        }
        w42.r("立即备份一次", (Function0) backupAction, null, false, 0L, null, false, null, composer, 6, 252);
        // Confirmation wins over the list: while confirmRestore is true the label reads 再按一次确认恢复
        // even if the list is empty. Otherwise an empty list gives 还没有可恢复的备份.
        String restoreLabel = ((Boolean) confirmRestore.getValue()).booleanValue() ? "再按一次确认恢复" : ((List) backups.getValue()).isEmpty() ? "还没有可恢复的备份" : "恢复到最近一次备份";
        Object restoreAction = composer.P();
        if (restoreAction == empty) {
            restoreAction = new BackupAction(backups, confirmRestore, statusMessage, (byte) 5);
            composer.l0(restoreAction);
        }
        // The current confirmRestore value goes in the fourth position, the same position that
        // carries the selected flag for subject items.
        w42.r(restoreLabel, (Function0) restoreAction, null, ((Boolean) confirmRestore.getValue()).booleanValue(), 0L, null, false, null, composer, 0, 244);
        composer.r();
        // The status line appears only while statusMessage holds a non-null string; otherwise an
        // empty group is emitted.
        String message = (String) statusMessage.getValue();
        if (message != null) {
            xq0.y(composer, -2079280067, modifierCompanion, 6.0F, composer);
            TextSupport.Text(message, null, TextStyle.copy(smallStyle, Palette.secondaryText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 0, 1018);
            composer.s();
        } else {
            composer.b0(-2079280068);
            composer.s();
        }
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 16.0F));
        TextSupport.Text("关于", null, TextStyle.copy(labelStyle, primaryText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 6, 1018);
        SpacerKt.Spacer(composer, ModifierExtensions.height(modifierCompanion, 6.0F));
        // The second line of the about text depends on DeviceTypes.isTv(): one variant describes
        // remote-control keys and the other describes tapping or number keys 1 to 4.
        TextSupport.Text("一鹿成长 V1.0.0\n题库、积分、心愿与使用记录全部保存在本机；手机通过家庭局域网管理，不使用云端账户。\n" + (DeviceTypes.isTv() ? "答题支持遥控器数字键直选，也可以方向键 + 确定作答。" : "答题直接点选项，也可以按键盘数字 1–4 作答。"), null, smallStyle, 0, false, 0, 0, composer, 0, 1018);
        return Unit.INSTANCE;
    }
}
