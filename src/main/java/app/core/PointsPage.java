/*
 * Renders the points screen as Compose column nodes. It shows chips for current points, today's
 * pending count and points added today, then a pending-confirmation section, a manual reward and
 * deduction section, and the editable task list. Data comes from the constructor fields, and State
 * values are read at composition time. Every button callback captures the message State. Callbacks
 * are kept in the composer's remembered slots and rebuilt only when their keys change. Each layout
 * node opens the same way: measure policy, key hash, local map and materialized modifier, then the
 * node is created or reused.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PointsPage implements ComposableFunction {
    /**
     * Pending tasks. The count label uses the full size, but at most the first 10 are rendered as
     * rows.
     */
    public final List tasks;
    /**
     * Shown in the pending chip, which switches to the warning colour when above zero.
     */
    public final int pendingCount;
    /**
     * Points already added today, shown in the third chip.
     */
    public final int addedPoints;
    /**
     * Read as a PointsState, whose points value heads the screen.
     */
    public final State pointsState;
    /**
     * Optional message: null hides the message chip. The same State is handed to every callback
     * created here.
     */
    public final State message;
    /**
     * Total shown on the confirm-all button when tasks is non-empty.
     */
    public final int totalPending;
    /**
     * Shown on the confirm-all button only when there are pending tasks.
     */
    public final Icon icon;
    /**
     * Holds a TaskViewModel, read again at each use for entry lookup, the full entry list and the
     * shortcut ordering.
     */
    public final State stateHolder;
    /**
     * Passed to each pending card's content lambda.
     */
    public final long createdAt;

    public PointsPage(List tasks, int pendingCount, int addedPoints, State pointsState,
                       State message, int totalPending, Icon icon,
                       State stateHolder, long createdAt) {
        this.tasks = tasks;
        this.pendingCount = pendingCount;
        this.addedPoints = addedPoints;
        this.pointsState = pointsState;
        this.message = message;
        this.totalPending = totalPending;
        this.icon = icon;
        this.stateHolder = stateHolder;
        this.createdAt = createdAt;
    }

    /**
     * Called with the scope, the Composer and an Integer of flags. When shouldExecute reports
     * false, the whole body is skipped and skipToGroupEnd keeps the previous output. Otherwise the
     * screen is emitted from top to bottom. The order of remembered-value reads must stay fixed,
     * because the composer matches remembered slots by call position.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        // These four setters are applied to every node, paired with the modifier, key hash, local
        // map and measure policy.
        NodeSetter setMeasure1 = AppTheme.setModifier;
        NodeSetter setCompose1 = AppTheme.setCompositeKeyHash;
        NodeSetter setMod1 = AppTheme.setLocalMap;
        NodeSetter setExpand1 = AppTheme.setMeasurePolicy;
        Composer tmpComposer = (Composer) composerArg;
        int tmpFlags = (Integer) flagsArg;
        var tmpArrangement = ArrangeUtils.vertical;
        var tmpAlignment = AppTheme.alignment;
        // The second argument is false only when bits 0x11 of flags equal exactly 16: flags 16
        // gives false and flags 17 gives true.
        if (tmpComposer.shouldExecute(tmpFlags & 1, (tmpFlags & 0x11) != 16)) {
            var tmpPolicy = ColumnKt.rememberColumnMeasurePolicy(tmpArrangement,
                    tmpAlignment, tmpComposer, 48);
            int tmpHash = Long.hashCode(tmpComposer.compositeKeyHash);
            var tmpLocalMap = tmpComposer.currentLocalMap();
            var tmpModifier = TextKt.materialize(tmpComposer, ModifierCompanion.INSTANCE);
            // Starts a layout node: a new one while the composer is inserting, otherwise the
            // existing node at this position is reused.
            tmpComposer.startNode();
            if (tmpComposer.inserting) {
                tmpComposer.createNode(GroupInfo.NAME);
            } else {
                tmpComposer.useNode();
            }

            // Pushes the policy, locals, key hash and modifier into the node in this fixed order.
            Updater.set(tmpPolicy, setExpand1, tmpComposer);
            Updater.set(tmpLocalMap, setMod1, tmpComposer);
            ComposeSupport.parent(tmpHash, tmpComposer, setCompose1, tmpComposer);
            Updater.set(tmpModifier, setMeasure1, tmpComposer);
            var tmpPoints = ((PointsState) this.pointsState.getValue()).points;
            var tmpText = TextUtils.concat("当前积分 ", tmpPoints);
            ComposeHelpersKt.SubjectChip(tmpText, Palette.primary, null, tmpComposer, 0, 4);
            SpacerKt.Spacer(tmpComposer, ComposeUtils.heightDp(ModifierCompanion.INSTANCE,
                    8.0F));
            var pendingPoints = this.pendingCount;
            var pendingText = "今日待确认 " + pendingPoints;
            // With 3 pending the chip uses the warning colour; with 0 it uses onSurface.
            var pendingContentColor = pendingPoints > 0 ? Palette.warning : Palette.onSurface;
            ComposeHelpersKt.SubjectChip(pendingText, pendingContentColor, null, tmpComposer, 0, 4);
            SpacerKt.Spacer(tmpComposer, ComposeUtils.heightDp(ModifierCompanion.INSTANCE,
                    8.0F));
            var addedText = "今日已加 " + this.addedPoints + " 分";
            ComposeHelpersKt.SubjectChip(addedText, Palette.success, null, tmpComposer, 0, 4);
            SpacerKt.Spacer(tmpComposer, TextUtils.spacerDp(1.0F));
            var tmpMsg = this.message;
            String messageText = (String) tmpMsg.getValue();
            // The null and non-null cases use distinct replaceable-group keys, so each branch
            // keeps its own slots and toggling the message does not shift the remembered values
            // that follow.
            if (messageText == null) {
                tmpComposer.startReplaceableGroup(1459836367);
                tmpComposer.endGroup(false);
            } else {
                tmpComposer.startReplaceableGroup(1459836368);
                ComposeHelpersKt.SubjectChip(messageText, Palette.success, null, tmpComposer, 0, 4);
                tmpComposer.endGroup(false);
            }

            ComposeSupport.addDivider(tmpComposer, true, ModifierCompanion.INSTANCE, 12.0F, tmpComposer);
            var pendingPolicy = ColumnKt.rememberColumnMeasurePolicy(tmpArrangement,
                    tmpAlignment, tmpComposer, 48);
            int tmpHash2 = Long.hashCode(tmpComposer.compositeKeyHash);
            var pendingLocalMap = tmpComposer.currentLocalMap();
            var tmpModifier2 = TextKt.materialize(tmpComposer, ModifierCompanion.INSTANCE);
            tmpComposer.startNode();
            if (tmpComposer.inserting) {
                tmpComposer.createNode(GroupInfo.NAME);
            } else {
                tmpComposer.useNode();
            }

            Updater.set(pendingPolicy, setExpand1, tmpComposer);
            Updater.set(pendingLocalMap, setMod1, tmpComposer);
            ComposeSupport.parent(tmpHash2, tmpComposer, setCompose1, tmpComposer);
            Updater.set(tmpModifier2, setMeasure1, tmpComposer);
            TextKt.Text("待确认", null, TextStyle
                .copy(FontStyles.labelStyle, Palette.onSurface, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, tmpComposer, 6, 1018);
            SpacerKt.Spacer(tmpComposer, ComposeUtils.heightDp(ModifierCompanion.INSTANCE,
                    8.0F));
            List tmpTasks = this.tasks;
            // Counts every task, not only the 10 rendered below.
            var tmpCountText = TextUtils.concatInt(tmpTasks.size(), " 项 · 昨天没确认的也会留在这里，不丢分");
            TextKt.Text(tmpCountText, null, FontStyles.smallStyle, 0, false, 0, 0, tmpComposer, 0, 1018);
            SpacerKt.Spacer(tmpComposer, TextUtils.spacerDp(1.0F));
            String confirmAllText;
            // An empty list shows a fixed no-pending label; otherwise the label embeds
            // totalPending.
            if (tmpTasks.isEmpty()) {
                confirmAllText = "没有待确认";
            } else {
                confirmAllText = TextUtils.concatWrapped(this.totalPending, "全部确认 +", " 分");
            }

            // The confirm-all callback is rebuilt only on first composition or when the tasks list
            // changes, and it captures both the tasks and the message.
            boolean tasksChanged = tmpComposer.changed(tmpTasks);
            Object tmpCallback = tmpComposer.rememberedValue();
            if (tasksChanged || tmpCallback == ComposerSentinels.EMPTY) {
                tmpCallback = new TaskListLambda(tmpTasks, tmpMsg, (byte) 19);
                tmpComposer.updateRememberedValue(tmpCallback);
            }

            // Disabled and shown without an icon when there are no tasks.
            ComposeHelpersKt.TextButton(confirmAllText, (ClickHandler) tmpCallback, null, true, Palette.success, null, !tmpTasks.isEmpty(), !tmpTasks.isEmpty() ? this.icon : null, tmpComposer, 3072, 36);
            ComposeSupport.addDivider(tmpComposer, true, ModifierCompanion.INSTANCE, 6.0F, tmpComposer);
            // An empty list shows an explanatory hint instead of rows, and each branch has its own
            // group key.
            if (tmpTasks.isEmpty()) {
                tmpComposer.startReplaceableGroup(-444827330);
                TextKt.Text("现在没有等确认的打卡；孩子点「做完了」后会出现在这里", null, FontStyles.overlineStyle, 0, false, 0, 0, tmpComposer, 6, 1018);
                tmpComposer.endGroup(false);
            } else {
                tmpComposer.startReplaceableGroup(-444650816);
                // Takes at most the first 10 tasks. A task whose id has no entry in the view model
                // is skipped, so fewer rows may appear.
                for (TaskItem itrItem : (List<TaskItem>) CollectionsKt.take(tmpTasks, 10)) {
                    HabitTaskEntry entry = ((TaskViewModel) this.stateHolder.getValue()).findEntry(itrItem.id);
                    if (entry != null) {
                        var rowModifier = ComposeUtils.paddingOf(ComposeUtils.widthDp(ModifierCompanion.INSTANCE,
                                1.0F), 0.0F, 0.0F, 0.0F, 6.0F, 7);
                        var rowPolicy = ColumnKt.rememberColumnMeasurePolicy(tmpArrangement, tmpAlignment, tmpComposer, 48);
                        int tmpHash3 = Long.hashCode(tmpComposer.compositeKeyHash);
                        var rowLocalMap = tmpComposer.currentLocalMap();
                        var rowMaterialized = TextKt.materialize(tmpComposer, rowModifier);
                        tmpComposer.startNode();
                        if (tmpComposer.inserting) {
                            tmpComposer.createNode(GroupInfo.NAME);
                        } else {
                            tmpComposer.useNode();
                        }

                        Updater.set(rowPolicy, setExpand1, tmpComposer);
                        Updater.set(rowLocalMap, setMod1, tmpComposer);
                        ComposeSupport.parent(tmpHash3, tmpComposer, setCompose1, tmpComposer);
                        Updater.set(rowMaterialized, setMeasure1, tmpComposer);
                        // The non-short-circuit | makes both changed calls run, since each call
                        // holds its own composer slot. The callback is rebuilt when either the
                        // task or its entry changes, and the same pattern repeats for the two
                        // buttons below.
                        boolean entryChanged = tmpComposer.changed(itrItem) | tmpComposer.changed(entry);
                        Object tmpCallback1 = tmpComposer.rememberedValue();
                        if (entryChanged || tmpCallback1 == ComposerSentinels.EMPTY) {
                            // Kind 0 goes to the card click, kind 1 to the confirm button and kind
                            // 2 to the reject button.
                            tmpCallback1 = new TaskLambda(itrItem, entry, tmpMsg, (byte) 0);
                            tmpComposer.updateRememberedValue(tmpCallback1);
                        }

                        ClickHandler openHandler = (ClickHandler) tmpCallback1;
                        WeightSpec weight = new WeightSpec(1.0F, true);
                        var cardShape = ShapeUtils.roundedCorners(14.0F);
                        long cardColor = Palette.onSurface;
                        PaddingSpec tmpCallback2 = new PaddingSpec(14.0F, 9.0F, 14.0F, 9.0F);
                        // Card body content under a fixed key, so the composer can track it across
                        // recompositions. It receives the entry, the task and createdAt.
                        var tmpCallback4 = ComposableLambdas.composableLambda(1283477635, true, new EntryContent(entry, itrItem, this.createdAt), tmpComposer);
                        ComposeHelpersKt.CardContainer(openHandler, weight, cardShape, 0L, 0L, cardColor, 1.02F, false, null, tmpCallback2, null, tmpCallback4, tmpComposer, 806879232, 48, 1432);
                        SpacerKt.Spacer(tmpComposer, ComposeUtils.heightDp(ModifierCompanion.INSTANCE,
                                8.0F));
                        // An entry worth 5 points gives a label ending in +5.
                        var confirmText = TextUtils.concat("确认 +", entry.points);
                        boolean confirmChanged = tmpComposer.changed(itrItem) | tmpComposer.changed(entry);
                        Object tmpCallback5 = tmpComposer.rememberedValue();
                        if (confirmChanged || tmpCallback5 == ComposerSentinels.EMPTY) {
                            tmpCallback5 = new TaskLambda(itrItem, entry, tmpMsg, (byte) 1);
                            tmpComposer.updateRememberedValue(tmpCallback5);
                        }

                        ComposeHelpersKt.TextButton(confirmText, (ClickHandler) tmpCallback5, null, true, Palette.success, null, false, null, tmpComposer, 3072, 228);
                        SpacerKt.Spacer(tmpComposer, ComposeUtils.heightDp(ModifierCompanion.INSTANCE,
                                6.0F));
                        boolean rejectChanged = tmpComposer.changed(itrItem) | tmpComposer.changed(entry);
                        Object tmpCallback6 = tmpComposer.rememberedValue();
                        if (rejectChanged || tmpCallback6 == ComposerSentinels.EMPTY) {
                            tmpCallback6 = new TaskLambda(itrItem, entry, tmpMsg, (byte) 2);
                            tmpComposer.updateRememberedValue(tmpCallback6);
                        }

                        ComposeHelpersKt.TextButton("驳回", (ClickHandler) tmpCallback6, null, false, Palette.danger, null, false, null, tmpComposer, 6, 236);
                        // Closes the row node opened for this task.
                        tmpComposer.endGroup(true);
                    }
                }
                tmpComposer.endGroup(false);
            }

            SpacerKt.Spacer(tmpComposer, ComposeUtils.sizeDp(ModifierCompanion.INSTANCE,
                    12.0F));
            // onToggle holds the manual section's measure policy, onRename its key hash and
            // onDelete its local map.
            var onToggle = ColumnKt.rememberColumnMeasurePolicy(tmpArrangement,
                    tmpAlignment, tmpComposer, 48);
            int onRename = Long.hashCode(tmpComposer.compositeKeyHash);
            var onDelete = tmpComposer.currentLocalMap();
            var manualModifier = TextKt.materialize(tmpComposer, ModifierCompanion.INSTANCE);
            tmpComposer.startNode();
            if (tmpComposer.inserting) {
                tmpComposer.createNode(GroupInfo.NAME);
            } else {
                tmpComposer.useNode();
            }

            Updater.set(onToggle, setExpand1, tmpComposer);
            Updater.set(onDelete, setMod1, tmpComposer);
            ComposeSupport.parent(onRename, tmpComposer, setCompose1, tmpComposer);
            Updater.set(manualModifier, setMeasure1, tmpComposer);
            var labelStyle = FontStyles.labelStyle;
            TextKt.Text("手动奖励 / 扣分", null,
                    TextStyle.copy(labelStyle, Palette.onSurface, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, tmpComposer, 6, 1018);
            SpacerKt.Spacer(tmpComposer, ComposeUtils.heightDp(ModifierCompanion.INSTANCE,
                    8.0F));
            TextKt.Text("表现好直接加分；不听话、成绩下降可以扣分（不会扣成负数）", null, FontStyles.smallStyle, 0, false, 0, 0, tmpComposer, 6, 1018);
            tmpComposer.endGroup(true);
            SpacerKt.Spacer(tmpComposer, ComposeUtils.sizeDp(ModifierCompanion.INSTANCE,
                    6.0F));
            // The button row spaces its children 8 apart and passes 54 where the other columns
            // pass 48.
            var buttonRowPolicy = ColumnKt.rememberColumnMeasurePolicy(new SpacedArrangement(8.0F, new HorizontalAlignment((byte) 17)), tmpAlignment,
                    tmpComposer, 54);
            int buttonRowHash = Long.hashCode(tmpComposer.compositeKeyHash);
            var tmpJ = tmpComposer.currentLocalMap();
            var buttonRowModifier = TextKt.materialize(tmpComposer, ModifierCompanion.INSTANCE);
            tmpComposer.startNode();
            if (tmpComposer.inserting) {
                tmpComposer.createNode(GroupInfo.NAME);
            } else {
                tmpComposer.useNode();
            }

            Updater.set(buttonRowPolicy, setExpand1, tmpComposer);
            Updater.set(tmpJ, setMod1, tmpComposer);
            ComposeSupport.parent(buttonRowHash, tmpComposer, setCompose1, tmpComposer);
            Updater.set(buttonRowModifier, setMeasure1, tmpComposer);
            // This callback has no keys, so it is created once on first composition and reused
            // afterwards, keeping the message State it first captured. Kinds 11 to 15 go to the
            // +5, +10, +20, −5 and −10 buttons in that order.
            Object pointsCallback = tmpComposer.rememberedValue();
            if (pointsCallback == ComposerSentinels.EMPTY) {
                pointsCallback = new PointsLambda(tmpMsg, (byte) 11);
                tmpComposer.updateRememberedValue(pointsCallback);
            }

            ComposeHelpersKt.TextButton("+5", (ClickHandler) pointsCallback, null, false, 0L, null, false, null, tmpComposer, 54, 252);
            pointsCallback = tmpComposer.rememberedValue();
            if (pointsCallback == ComposerSentinels.EMPTY) {
                pointsCallback = new PointsLambda(tmpMsg, (byte) 12);
                tmpComposer.updateRememberedValue(pointsCallback);
            }

            ComposeHelpersKt.TextButton("+10", (ClickHandler) pointsCallback, null, false, 0L, null, false, null, tmpComposer, 54, 252);
            pointsCallback = tmpComposer.rememberedValue();
            if (pointsCallback == ComposerSentinels.EMPTY) {
                pointsCallback = new PointsLambda(tmpMsg, (byte) 13);
                tmpComposer.updateRememberedValue(pointsCallback);
            }

            ComposeHelpersKt.TextButton("+20", (ClickHandler) pointsCallback, null, false, 0L, null, false, null, tmpComposer, 54, 252);
            SpacerKt.Spacer(tmpComposer, ComposeUtils.heightDp(ModifierCompanion.INSTANCE,
                    10.0F));
            pointsCallback = tmpComposer.rememberedValue();
            if (pointsCallback == ComposerSentinels.EMPTY) {
                pointsCallback = new PointsLambda(tmpMsg, (byte) 14);
                tmpComposer.updateRememberedValue(pointsCallback);
            }

            // The deduction labels use the Unicode minus sign rather than an ASCII hyphen.
            String deductText = "\u22125";
            ComposeHelpersKt.TextButton(deductText, (ClickHandler) pointsCallback, null, false, Palette.danger, null, false, null, tmpComposer, 54, 236);
            pointsCallback = tmpComposer.rememberedValue();
            if (pointsCallback == ComposerSentinels.EMPTY) {
                pointsCallback = new PointsLambda(tmpMsg, (byte) 15);
                tmpComposer.updateRememberedValue(pointsCallback);
            }

            deductText = "\u221210";
            ComposeHelpersKt.TextButton(deductText, (ClickHandler) pointsCallback, null, false, Palette.danger, null, false, null, tmpComposer, 54, 236);
            SpacerKt.Spacer(tmpComposer, TextUtils.spacerDp(1.0F));
            tmpComposer.endGroup(true);
            SpacerKt.Spacer(tmpComposer, ComposeUtils.sizeDp(ModifierCompanion.INSTANCE,
                    12.0F));
            var listPolicy = ColumnKt.rememberColumnMeasurePolicy(tmpArrangement, tmpAlignment, tmpComposer, 48);
            int listHash = Long.hashCode(tmpComposer.compositeKeyHash);
            var listLocalMap = tmpComposer.currentLocalMap();
            var listModifier = TextKt.materialize(tmpComposer, ModifierCompanion.INSTANCE);
            tmpComposer.startNode();
            if (tmpComposer.inserting) {
                tmpComposer.createNode(GroupInfo.NAME);
            } else {
                tmpComposer.useNode();
            }

            Updater.set(listPolicy, setExpand1, tmpComposer);
            Updater.set(listLocalMap, setMod1, tmpComposer);
            ComposeSupport.parent(listHash, tmpComposer, setCompose1, tmpComposer);
            Updater.set(listModifier, setMeasure1, tmpComposer);
            TextKt.Text("任务清单", null, TextStyle.copy(labelStyle, Palette.secondary, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, tmpComposer, 6, 1018);
            SpacerKt.Spacer(tmpComposer, ComposeUtils.heightDp(ModifierCompanion.INSTANCE,
                    8.0F));
            // The required count spans every entry from getAllEntries, not only the pending ones.
            ArrayList list = ((TaskViewModel) this.stateHolder.getValue()).getAllEntries();
            int requiredCount;
            if (list.isEmpty()) {
                requiredCount = 0;
            } else {
                int size = list.size();
                int index = 0;
                requiredCount = 0;
                while (index < size) {
                    Object item = list.get(index);
                    index++;
                    // Counts entries flagged required. An increment past Integer.MAX_VALUE wraps
                    // negative and triggers throwCountOverflow.
                    if (((HabitTaskEntry) item).required && ++requiredCount < 0) {
                        ComposeHelpersKt.throwCountOverflow();
                        throw null;
                    }
                }
            }

            String requiredText = TextUtils.concatInt(requiredCount, " 项必做 · 一屏数字键 1–9、0 只放 10 项（必做先占号）· ◀ ▶ 改分、「换名字」换内容");
            TextKt.Text(requiredText, null, FontStyles.smallStyle, 0, false, 0, 0, tmpComposer, 0, 1018);
            SpacerKt.Spacer(tmpComposer, TextUtils.spacerDp(1.0F));
            // The reset button's callback is also unkeyed and uses kind 16.
            Object resetCallback = tmpComposer.rememberedValue();
            if (resetCallback == ComposerSentinels.EMPTY) {
                resetCallback = new PointsLambda(tmpMsg, (byte) 16);
                tmpComposer.updateRememberedValue(resetCallback);
            }

            ComposeHelpersKt.TextButton("恢复推荐清单", (ClickHandler) resetCallback, null, false, Palette.secondary, null, false, null, tmpComposer, 54, 236);
            ComposeSupport.addDivider(tmpComposer, true, ModifierCompanion.INSTANCE, 6.0F, tmpComposer);
            TaskViewModel viewModel = (TaskViewModel) this.stateHolder.getValue();
            // Shortcut order is the recent entries followed by the others, capped at 10 keys.
            List shortcutList = CollectionsKt.take(CollectionsKt.plus(viewModel.getRecentList(), viewModel.getOtherList()), 10);
            tmpComposer.startReplaceableGroup(817089313);
            // Rows cover every entry in the view model, not only those that hold a shortcut key.
            for (HabitTaskEntry taskEntry : (List<HabitTaskEntry>) ((TaskViewModel) this.stateHolder.getValue()).entries) {
                Iterator iterator = shortcutList.iterator();
                // Position of this entry among the numbered shortcut keys, 0 when it has none
                int shortcutIndex = 0;
                // Counts misses until the ids match. An entry third in the list stops at 2, which
                // becomes key 3 below; an unlisted entry ends at -1, which becomes 0.
                while (true) {
                    if (!iterator.hasNext()) {
                        shortcutIndex = -1;
                        break;
                    }

                    if (((HabitTaskEntry) iterator.next()).id == taskEntry.id) {
                        break;
                    }

                    shortcutIndex++;
                }

                if (shortcutIndex >= 0) {
                    shortcutIndex++;
                } else {
                    shortcutIndex = 0;
                }

                // Each row gets four callbacks, each keyed only on the entry: an increment
                // handler, a click handler and two EntryLambda handlers of kind 0 and 1.
                boolean changed1 = tmpComposer.changed(taskEntry);
                Object incrementCallback = tmpComposer.rememberedValue();
                if (changed1 || incrementCallback == ComposerSentinels.EMPTY) {
                    incrementCallback = new EntryIncrementLambda(taskEntry, (byte) 27);
                    tmpComposer.updateRememberedValue(incrementCallback);
                }

                ValueHandler incrementHandler = (ValueHandler) incrementCallback;
                boolean changed2 = tmpComposer.changed(taskEntry);
                Object clickCallback = tmpComposer.rememberedValue();
                if (changed2 || clickCallback == ComposerSentinels.EMPTY) {
                    clickCallback = new TaskListLambda(taskEntry, tmpMsg, (byte) 20);
                    tmpComposer.updateRememberedValue(clickCallback);
                }

                ClickHandler clickHandler = (ClickHandler) clickCallback;
                boolean changed3 = tmpComposer.changed(taskEntry);
                Object firstEntryCallback = tmpComposer.rememberedValue();
                if (changed3 || firstEntryCallback == ComposerSentinels.EMPTY) {
                    firstEntryCallback = new EntryLambda(taskEntry, tmpMsg, (byte) 0);
                    tmpComposer.updateRememberedValue(firstEntryCallback);
                }

                ValueHandler firstEntryHandler = (ValueHandler) firstEntryCallback;
                boolean changed4 = tmpComposer.changed(taskEntry);
                Object secondEntryCallback = tmpComposer.rememberedValue();
                if (changed4 || secondEntryCallback == ComposerSentinels.EMPTY) {
                    secondEntryCallback = new EntryLambda(taskEntry, tmpMsg, (byte) 1);
                    tmpComposer.updateRememberedValue(secondEntryCallback);
                }

                // The row receives the shortcut number, counted from 1 with 0 meaning none, and
                // the four handlers in this order.
                ItemRowKt.TaskRow(taskEntry, shortcutIndex, incrementHandler, clickHandler, firstEntryHandler, (ValueHandler) secondEntryCallback, tmpComposer, 0);
            }

            ComposeSupport.addDivider(tmpComposer, false, ModifierCompanion.INSTANCE, 8.0F, tmpComposer);
            // Static footer about the 1 to 40 point range, disabled tasks and editing from a
            // phone.
            TextKt.Text("分值范围 1–40 分；停用的任务孩子看不到，也不加分。全部必做做完就是今天的好习惯目标。想自己写名字、加新习惯或删掉，用手机扫码进入「奖励与习惯」页就能改（电视上没有键盘）。", null, FontStyles.overlineStyle, 0, false, 0, 0, tmpComposer, 0, 1018);
        } else {
            // A skipped composition keeps everything emitted last time.
            tmpComposer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
