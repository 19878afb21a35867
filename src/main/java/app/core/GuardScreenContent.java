/*
 * Composes a guard dashboard in three parts. First a card with today's watched minutes, minutes
 * left, quiz answers, and a column describing the guard state and switch. Then a row of guard
 * action buttons, then a grid of menu tiles that navigate to other screens. Every value comes from
 * the state holders and lists in the fields at the moment invoke runs, so each recomposition shows
 * current usage, quiz and guard data. Click handlers are kept in the composer's remembered slots
 * and rebuilt only when the objects they capture change. Focus goes to the tile matching
 * UiKit.lastScreen, or to the first action button when no screen is remembered.
 */
package app.core;

import com.zalsavo.tv.App;
import com.zalsavo.tv.R;

import java.util.ArrayList;
import java.util.List;

public final class GuardScreenContent implements ComposableFunction {
   /**
    * Daily limit in minutes. Null means no limit, and the remaining card then shows 不限
    * (unlimited).
    */
   public final Integer limitMinutes;
   public final MutableStateHolder usageState;
   public final MutableStateHolder quizState;
   public final MutableStateHolder guardState;
   public final MutableStateHolder guardSwitchState;
   /**
    * Focus target handed either to the first action button, when UiKit.lastScreen is null, or to
    * the menu tile whose screen equals UiKit.lastScreen.
    */
   public final FocusTarget tint;
   public final GuardController onPause;
   public final GuardStore onAction;
   /**
    * Pause length passed to every GuardTimedCommand. changedLong compares it on each pass, so a
    * new length rebuilds those actions.
    */
   public final long pauseMillis;
   /**
    * Passed into every guard command along with onPause and onAction. It is not part of any change
    * check, so replacing this holder alone does not rebuild a remembered action.
    */
   public final MutableStateHolder controller;
   /**
    * Pending and suggested self-check items. Only their counts are read, to build the self-check
    * tile's summary and color.
    */
   public final ObservableList pendingItems;
   public final ObservableList suggestions;
   /**
    * Receives tile clicks through the ClickAction built for each menu entry.
    */
   public final Navigator onItemClick;

   public GuardScreenContent(Integer limitMinutes, MutableStateHolder usageState, MutableStateHolder quizState, MutableStateHolder guardState, MutableStateHolder guardSwitchState, FocusTarget tint, GuardController onPause, GuardStore onAction, long pauseMillis, MutableStateHolder controller, ObservableList pendingItems, ObservableList suggestions, Navigator onItemClick) {
      this.limitMinutes = limitMinutes;
      this.usageState = usageState;
      this.quizState = quizState;
      this.guardState = guardState;
      this.guardSwitchState = guardSwitchState;
      this.tint = tint;
      this.onPause = onPause;
      this.onAction = onAction;
      this.pauseMillis = pauseMillis;
      this.controller = controller;
      this.pendingItems = pendingItems;
      this.suggestions = suggestions;
      this.onItemClick = onItemClick;
   }

   @Override
   public final Object invoke(Object scope, Object composerIn, Object changed) {
      NodeSetter setModifier = LayoutConstants.setModifier;
      NodeSetter setKeyHash = LayoutConstants.setKeyHash;
      NodeSetter setLocals = LayoutConstants.setLocals;
      NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
      UiComposer composer = (UiComposer)composerIn;
      int flags = (Integer)changed;
      // Bit 0 of flags, and whether the 0x11 bits equal 16, go to shouldExecute. A false result
      // leads to skipToGroupEnd at the bottom instead of composing.
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         ModifierRoot modifier = ModifierRoot.INSTANCE;
         UiModifier fillWidth = ComposeUtils.fillWidth(modifier, 1.0F);
         CornerShape shape = Shapes.rounded(20.0F);
         // The status card fills the width and gets the surface color on a 20-unit rounded shape,
         // with inner padding of 20 and 12.
         UiModifier cardModifier = ComposeUtils.padding(UiKit.background(Palette.surface, fillWidth, shape), 20.0F, 12.0F);
         VerticalAlign centerVertically = LayoutConstants.verticalCenter;

         // status card row
         RowPolicy cardPolicy = Rows.rowPolicy(Arrangements.rowStart, centerVertically, composer, 48);
         long cardKeyHash = composer.compoundKeyHash;
         // Folds the 64-bit compound key hash into an int by XORing its high and low halves, so
         // 0x0000000500000003 becomes 6.
         int cardHash = (int)(cardKeyHash ^ cardKeyHash >>> 32);
         LocalsMap cardLocals = composer.currentLocals();
         UiModifier cardMaterialized = Composables.materialize(composer, cardModifier);
         // Opens the card's layout node. The first composition creates it with
         // LayoutNodes.constructor, and later ones reuse the existing node. The four setter calls
         // below then write the measure policy, locals, key hash and modifier into it. The same
         // open-and-set sequence repeats for every row and column below and must stay ahead of the
         // node's children.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = LayoutNodes.constructor;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(cardPolicy, setMeasurePolicy, composer);
         NodeUpdater.set(cardLocals, setLocals, composer);
         NodeKeys.update(cardHash, composer, setKeyHash, composer);
         NodeUpdater.set(cardMaterialized, setModifier, composer);
         // Whole minutes watched, floored by integer division, so 125 seconds shows 2. The label
         // reads watched today (minutes).
         UiKit.statCard(String.valueOf(((UsageRecord)this.usageState.getValue()).watchedSeconds / 60), "今天已看（分钟）", 0L, null, null, composer, 48, 28);
         Spacers.spacer(composer, ComposeUtils.width(modifier, 26.0F));
         Integer limit = this.limitMinutes;
         String remaining;
         if (limit != null) {
            // The limit in seconds less the seconds watched; a negative difference is clamped to 0
            // before dividing by 60. A left of 150 shows 2.
            int left = limit.intValue() * 60 - ((UsageRecord)this.usageState.getValue()).watchedSeconds;
            remaining = String.valueOf((left < 0 ? 0 : left) / 60);
            if (remaining == null) {
               remaining = "不限";
            }
         } else {
            remaining = "不限";
         }

         long positive = Palette.positive;
         UiKit.statCard(remaining, "剩余（分钟）", positive, null, null, composer, 48, 24);
         Spacers.spacer(composer, ComposeUtils.width(modifier, 26.0F));
         // The answered count is unboxed from a Number, and the label embeds the correct count, so
         // 7 correct gives 今天答题（对 7）.
         String answered = String.valueOf(((Number)((QuizState)this.quizState.getValue()).answered).intValue());
         String answeredLabel = "今天答题（对 " + ((QuizState)this.quizState.getValue()).correct + "）";
         long notice = Palette.notice;
         UiKit.statCard(answered, answeredLabel, notice, null, null, composer, 0, 24);
         Spacers.spacer(composer, ComposeUtils.width(modifier, 26.0F));

         // guard status column
         WeightElement weight = new WeightElement(1.0F, true);
         ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.columnTop, LayoutConstants.horizontalStart, composer, 0);
         long columnKeyHash = composer.compoundKeyHash;
         int columnHash = (int)(columnKeyHash ^ columnKeyHash >>> 32);
         LocalsMap columnLocals = composer.currentLocals();
         UiModifier columnMaterialized = Composables.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
         NodeUpdater.set(columnLocals, setLocals, composer);
         NodeKeys.update(columnHash, composer, setKeyHash, composer);
         NodeUpdater.set(columnMaterialized, setModifier, composer);
         // The status text depends on the guard state: idle, paused until a formatted time,
         // running with or without timing, or locked with a reason. Any other state type ends in
         // errorLogger.noMatch.
         GuardState guard = (GuardState)this.guardState.getValue();
         String status;
         if (guard.equals(GuardIdle.INSTANCE)) {
            status = "未在守护";
         } else if (guard instanceof GuardPaused) {
            App app = AppContext.app;
            status = "暂停至 ".concat(AppContext.formatTime(((GuardPaused)guard).until));
         } else if (guard instanceof GuardRunning) {
            // The running state's timing flag alone chooses between the timing text and the
            // not-timing text.
            status = ((GuardRunning)guard).timing ? "正在计时" : "未计时（一鹿成长界面 / 不计时应用）";
         } else {
            if (!(guard instanceof GuardLocked)) {
               errorLogger.noMatch();
               return null;
            }

            String reason;
            // Reasons are matched by ordinal, so reordering or adding constants in the reason's
            // enum changes which label appears. An ordinal above 5 reaches noMatch.
            switch (((GuardLocked)guard).reason.ordinal()) {
               case 0:
                  reason = "休息时段";
                  break;
               case 1:
                  reason = "家长锁定";
                  break;
               case 2:
                  reason = "休息眼睛";
                  break;
               case 3:
                  reason = "今日时间用完";
                  break;
               case 4:
                  reason = "禁止的应用";
                  break;
               case 5:
                  reason = "学习挑战";
                  break;
               default:
                  errorLogger.noMatch();
                  return null;
            }

            status = "锁定中：".concat(reason);
         }

         Composables.text(status, null, FontStyles.body, 0, false, 0, 0, composer, 0, 1018);
         // guardEnabled picks both the text (guard on or guard off) and its color (positive when
         // on, notice when off). The color is applied over a copy of the label style.
         Composables.text(((StartupFlags)this.guardSwitchState.getValue()).guardEnabled ? "守护已开启" : "守护已关闭", null,
               TextStyles.copy(FontStyles.label, ((StartupFlags)this.guardSwitchState.getValue()).guardEnabled ? positive : notice, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0,
               false, 0, 0, composer, 0, 1018);
         // The two end(true) calls close the status column and then the card row, in reverse order
         // of opening.
         composer.end(true);
         composer.end(true);
         Spacers.spacer(composer, ComposeUtils.height(modifier, 12.0F));

         // guard action buttons
         SpacingAlignment buttonAlignment = new SpacingAlignment((byte)17);
         // Buttons are spaced 10 apart and centered vertically.
         RowPolicy buttonPolicy = Rows.rowPolicy(new SpacedArrangement(10.0F, buttonAlignment), centerVertically, composer, 54);
         long buttonKeyHash = composer.compoundKeyHash;
         int buttonHash = (int)(buttonKeyHash ^ buttonKeyHash >>> 32);
         LocalsMap buttonLocals = composer.currentLocals();
         UiModifier buttonMaterialized = Composables.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(buttonPolicy, setMeasurePolicy, composer);
         NodeUpdater.set(buttonLocals, setLocals, composer);
         NodeKeys.update(buttonHash, composer, setKeyHash, composer);
         NodeUpdater.set(buttonMaterialized, setModifier, composer);
         Screen lastScreen = UiKit.lastScreen;
         FocusTarget focus = this.tint;
         // without a remembered screen the first button takes focus
         FocusTarget firstFocus = lastScreen == null ? focus : null;
         // This replace group holds the two add-time buttons and is closed by end(false) after the
         // +30 button.
         composer.startReplaceGroup(1243975462);
         GuardController guardController = this.onPause;
         GuardStore store = this.onAction;
         long pause = this.pauseMillis;
         // The non-short-circuit | runs every changed call on each pass rather than stopping at
         // the first true one.
         boolean timedChanged = composer.changed(guardController) | composer.changed(store) | composer.changedLong(pause);
         Object addFifteen = composer.rememberedValue();
         MutableStateHolder stateController = this.controller;
         EmptyMarker empty = ComposerConstants.EMPTY;
         // The remembered action is rebuilt only when the controller, store or pause length
         // changed, or when the slot still holds the EMPTY marker on first composition; otherwise
         // the same object is reused. The byte argument picks the command variant: 0 here, 1 for
         // +30 minutes, 2 for the one-hour pause and 3 for resting now.
         if (timedChanged || addFifteen == empty) {
            addFifteen = new GuardTimedCommand(store, pause, guardController, stateController, (byte)0);
            composer.updateRememberedValue(addFifteen);
         }

         // Only this button can receive firstFocus; every other action button passes null.
         UiKit.actionButton("+15 分钟", (Action0)addFifteen, null, false, 0L, null, false, firstFocus, composer, 6, 124);
         boolean addThirtyChanged = composer.changed(guardController) | composer.changed(store) | composer.changedLong(pause);
         Object addThirty = composer.rememberedValue();
         if (addThirtyChanged || addThirty == empty) {
            addThirty = new GuardTimedCommand(store, pause, guardController, stateController, (byte)1);
            composer.updateRememberedValue(addThirty);
         }

         UiKit.actionButton("+30 分钟", (Action0)addThirty, null, false, 0L, null, false, null, composer, 6, 252);
         composer.end(false);
         // A paused guard shows a resume button backed by GuardCommand variant 0, and any other
         // state shows the one-hour pause button. Each branch opens its own replace group with a
         // different key.
         if ((GuardState)this.guardState.getValue() instanceof GuardPaused) {
            composer.startReplaceGroup(1243984196);
            // Resume does not use the pause length, so only the controller and the store are
            // checked.
            boolean resumeChanged = composer.changed(guardController) | composer.changed(store);
            Object resume = composer.rememberedValue();
            if (resumeChanged || resume == empty) {
               resume = new GuardCommand(store, guardController, stateController, (byte)0);
               composer.updateRememberedValue(resume);
            }

            // Drawn in the notice color, as is the pause button in the other branch.
            UiKit.actionButton("恢复守护", (Action0)resume, null, false, notice, null, false, null, composer, 12582918, 108);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1243987997);
            boolean pauseChanged = composer.changed(guardController) | composer.changed(store) | composer.changedLong(pause);
            Object pauseHour = composer.rememberedValue();
            if (pauseChanged || pauseHour == empty) {
               pauseHour = new GuardTimedCommand(store, pause, guardController, stateController, (byte)2);
               composer.updateRememberedValue(pauseHour);
            }

            UiKit.actionButton("暂停 1 小时", (Action0)pauseHour, null, false, notice, null, false, null, composer, 12582918, 108);
            composer.end(false);
         }

         // End-rest uses GuardCommand variant 1 and rest-now uses GuardTimedCommand variant 3,
         // drawn in the alert color. Both sit in one replace group that is closed before the row
         // itself.
         composer.startReplaceGroup(1243992508);
         boolean endRestChanged = composer.changed(guardController) | composer.changed(store);
         Object endRest = composer.rememberedValue();
         if (endRestChanged || endRest == empty) {
            endRest = new GuardCommand(store, guardController, stateController, (byte)1);
            composer.updateRememberedValue(endRest);
         }

         UiKit.actionButton("结束休息", (Action0)endRest, null, false, 0L, null, false, null, composer, 6, 252);
         boolean restNowChanged = composer.changed(guardController) | composer.changed(store) | composer.changedLong(pause);
         Object restNow = composer.rememberedValue();
         if (restNowChanged || restNow == empty) {
            restNow = new GuardTimedCommand(store, pause, guardController, stateController, (byte)3);
            composer.updateRememberedValue(restNow);
         }

         Action0 restNowAction = (Action0)restNow;
         long alert = Palette.alert;
         UiKit.actionButton("立即休息 30 分钟", restNowAction, null, false, alert, null, false, null, composer, 6, 236);
         composer.end(false);
         // Closes the button row node opened above.
         composer.end(true);
         Spacers.spacer(composer, ComposeUtils.height(modifier, 14.0F));

         // settings menu entries
         RulesScreen rulesScreen = RulesScreen.INSTANCE;
         // Each MenuEntry carries a title, subtitle, icon, accent color and the screen to open.
         // The order of the list below is the order of the grid.
         MenuEntry rules = new MenuEntry("规则设置", "时长 · 休息 · 睡觉时间", R.drawable.icon_rules, positive, rulesScreen);
         long secondary = Palette.secondary;
         AppsScreen appsScreen = AppsScreen.INSTANCE;
         MenuEntry apps = new MenuEntry("应用管理", "不计时 / 禁止使用", R.drawable.icon_apps, secondary, appsScreen);
         QuestionBankScreen bankScreen = QuestionBankScreen.INSTANCE;
         MenuEntry bank = new MenuEntry("题库", "内置与自定义题库", R.drawable.icon_bank, notice, bankScreen);
         long tertiary = Palette.tertiary;
         WishListScreen wishListScreen = WishListScreen.INSTANCE;
         MenuEntry wishList = new MenuEntry("心愿礼单", "积分抽心愿 · 换礼物", R.drawable.icon_medal, tertiary, wishListScreen);
         BlindBoxScreen blindBoxScreen = BlindBoxScreen.INSTANCE;
         MenuEntry blindBox = new MenuEntry("心愿盲盒", "开箱 · 六档光效", R.drawable.icon_medal, notice, blindBoxScreen);
         HabitsScreen habitsScreen = HabitsScreen.INSTANCE;
         MenuEntry habits = new MenuEntry("好习惯", "打卡确认 · 每项分值", R.drawable.icon_check, positive, habitsScreen);
         ReportScreen reportScreen = ReportScreen.INSTANCE;
         MenuEntry report = new MenuEntry("学习与观看报告", "近 7 天数据", R.drawable.icon_report, tertiary, reportScreen);
         PhoneScreen phoneScreen = PhoneScreen.INSTANCE;
         MenuEntry phone = new MenuEntry("手机管理", "扫码用手机管理", R.drawable.icon_phone, positive, phoneScreen);
         ObservableList pending = this.pendingItems;
         // The summary gives pending items priority, then suggestions, then all normal. With 0
         // pending and 2 suggestions, the count 2 is joined with the suggested-handling suffix.
         // The color chosen next follows the same priority: alert, then notice, then positive.
         int pendingCount = pending.count();
         ObservableList suggested = this.suggestions;
         int count;
         String suffix;
         String selfCheckSummary;
         if (pendingCount > 0) {
            count = pending.count();
            suffix = " 项需要处理";
            selfCheckSummary = MiscUtils.join(count, suffix);
         } else if (suggested.count() <= 0) {
            selfCheckSummary = "全部正常";
         } else {
            count = suggested.count();
            suffix = " 项建议处理";
            selfCheckSummary = MiscUtils.join(count, suffix);
         }

         long selfCheckColor = pending.count() > 0 ? alert : suggested.count() > 0 ? notice : positive;
         SelfCheckScreen selfCheckScreen = SelfCheckScreen.INSTANCE;
         MenuEntry selfCheck = new MenuEntry("守护自检", selfCheckSummary, R.drawable.icon_check, selfCheckColor, selfCheckScreen);
         MoreSettingsScreen moreScreen = MoreSettingsScreen.INSTANCE;
         MenuEntry more = new MenuEntry("更多设置", "孩子 · 声音 · 密码", R.drawable.icon_settings, secondary, moreScreen);
         long danger = Palette.danger;
         UninstallScreen uninstallScreen = UninstallScreen.INSTANCE;
         // Eleven entries split into rows of five give rows of 5, 5 and 1 tiles.
         ArrayList rows = ListUtils.chunked(UiKit.listOf(new MenuEntry[]{rules, apps, bank, wishList, blindBox, habits, report, phone, selfCheck, more,
               new MenuEntry("停用与卸载", "安全地彻底退出", R.drawable.icon_exit, danger, uninstallScreen)}), 5);
         int rowCount = rows.size();
         int rowIndex = 0;

         // five tiles per row, short rows padded with weighted spacers
         while (rowIndex < rowCount) {
            Object row = rows.get(rowIndex);
            rowIndex++;
            List entries = (List)row;
            // Each row spaces its tiles 12 apart, aligns them to the top, and gets a padding of 12
            // on one edge through paddingEdges.
            SpacingAlignment rowAlignment = new SpacingAlignment((byte)17);
            SpacedArrangement rowArrangement = new SpacedArrangement(12.0F, rowAlignment);
            UiModifier rowModifier = ComposeUtils.paddingEdges(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            RowPolicy rowPolicy = Rows.rowPolicy(rowArrangement, LayoutConstants.verticalTop, composer, 6);
            long rowKeyHash = composer.compoundKeyHash;
            int rowHash = (int)(rowKeyHash ^ rowKeyHash >>> 32);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = Composables.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(rowLocals, setLocals, composer);
            NodeKeys.update(rowHash, composer, setKeyHash, composer);
            NodeUpdater.set(rowMaterialized, setModifier, composer);
            composer.startReplaceGroup(1725106728);
            for (MenuEntry entry : (List<MenuEntry>)entries) {
               UiModifier tileModifier = MiscUtils.weight(1.0F);
               // A tile takes focus only when its screen equals UiKit.lastScreen.
               FocusTarget tileFocus = ComposeUtils.areEqual(entry.screen, UiKit.lastScreen) ? focus : null;
               boolean entryChanged = composer.changed(entry);
               Navigator navigator = this.onItemClick;
               boolean clickChanged = entryChanged | composer.changed(navigator);
               Object onClick = composer.rememberedValue();
               // The click action is rebuilt when the entry or the navigator changes, or on first
               // composition.
               if (clickChanged || onClick == empty) {
                  onClick = new ClickAction(entry, navigator, (byte)2);
                  composer.updateRememberedValue(onClick);
               }

               UiKit.menuTile(entry, tileModifier, tileFocus, (Action0)onClick, composer, 0);
            }

            composer.end(false);
            composer.startReplaceGroup(1725114578);
            // Rows shorter than five get a weight-1 spacer for each missing slot. The one-entry
            // last row gets four, giving it the same five equal weights as a full row.
            int fillers = 5 - entries.size();
            for (int i = 0; i < fillers; i++) {
               Spacers.spacer(composer, MiscUtils.weight(1.0F));
            }

            composer.end(false);
            // Closes this row's node, so each loop pass leaves the composer at the depth where it
            // started.
            composer.end(true);
         }
      } else {
         // The composer skips to the end of this group without composing any of it.
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
