/*
 * One class serves three roles for the self-check list. The item-less instance fills a lazy list
 * with one row per pending check. Each row builds a second instance bound to its CheckItem, whose
 * no-argument invoke applies that row's fix. All instances share the same MutableStates. A click
 * therefore updates the list (pendingState), the command list (itemsState), the status text
 * (messageState), a new recovery code (codeState) and the side panel's check (checkState).
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.List;

/**
 * The self-check list: one row per check (its level, title and status); OK on a row shows the check in
 * the side panel and runs its fix: opens the settings page, lists the adb commands or repairs directly,
 * then checks again.
 */
public final class RecoveryClickHandler implements Action, Lambda0, Function1, Function4 {
    /**
     * Indexed by check.level.ordinal(), so these entries must stay in the order of the level's
     * constants.
     */
    static final String[] LEVELS = {"正常", "建议处理", "需要处理", "可选", "提示"};
    public final MutableState pendingState;
    public final AppModel model;
    public final Controller controller;
    public final MutableState itemsState;
    public final MutableState messageState;
    public final MutableState codeState;
    public final MutableState checkState;
    /** The row this instance clicks, or null for the list itself. */
    public final CheckItem item;

    public RecoveryClickHandler(MutableState pendingState, AppModel model, Controller controller, MutableState itemsState, MutableState messageState, MutableState codeState,
            MutableState checkState) {
        this(pendingState, model, controller, itemsState, messageState, codeState, checkState, null);
    }

    private RecoveryClickHandler(MutableState pendingState, AppModel model, Controller controller, MutableState itemsState, MutableState messageState, MutableState codeState,
            MutableState checkState, CheckItem item) {
        this.pendingState = pendingState;
        this.model = model;
        this.controller = controller;
        this.itemsState = itemsState;
        this.messageState = messageState;
        this.codeState = codeState;
        this.checkState = checkState;
        this.item = item;
    }

    /** The list's content: one item per check. */
    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(((List) pendingState.getValue()).size(), null, null, this);
        return Unit.INSTANCE;
    }

    /** One row. */
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The row reads the list at render time by index, and its click handler carries that
        // CheckItem.
        CheckItem check = (CheckItem) ((List) pendingState.getValue()).get((Integer) index);
        RecoveryClickHandler onClick = new RecoveryClickHandler(pendingState, model, controller, itemsState, messageState, codeState, checkState, check);
        ComposeHelpersKt.TextButton("【" + LEVELS[check.level.ordinal()] + "】" + check.title + " · " + check.status, onClick, null, false, UiFunctions.severityColor(check.level), null, true, null,
                (UiComposer) composer, 0, 236);
        return Unit.INSTANCE;
    }

    /** OK on a row. */
    @Override
    public Object invoke() {
        // The list instance has no item, so a click on it does nothing.
        if (item == null) {
            return Unit.INSTANCE;
        }
        // Commands and message from an earlier row are cleared before this fix runs.
        itemsState.setValue(null);
        messageState.setValue(null);
        CheckFix fix = item.fix;
        if (fix instanceof SettingsFix) {
            // The failure text is set first and replaced only when an intent starts. The loop
            // stops at the first intent that opens; a missing activity or refused permission moves
            // on to the next.
            messageState.setValue("这台电视没有这个设置页面，请按下方小贴士手动查找");
            for (Object intent : ((SettingsFix) fix).intents) {
                try {
                    controller.app.startActivity(new Intent((Intent) intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    messageState.setValue("已打开系统设置：" + ((SettingsFix) fix).settingName);
                    break;
                } catch (ActivityNotFoundException | SecurityException e) {
                    // The next intent is tried.
                }
            }
        } else if (fix instanceof AdbFix) {
            itemsState.setValue(((AdbFix) fix).commands);
            messageState.setValue("在电脑上执行以下命令：");
        } else if (fix instanceof DirectFix) {
            messageState.setValue(repair(((DirectFix) fix).key));
        }
        // After any fix the checks are rebuilt, and the side panel shows the fresh entry with the
        // same id, or the old item if no check has that id any more.
        List checks = controller.checks.buildChecks();
        pendingState.setValue(checks);
        Object shown = item;
        for (Object check : checks) {
            if (((CheckItem) check).id.equals(item.id)) {
                shown = check;
            }
        }
        checkState.setValue(shown);
        return Unit.INSTANCE;
    }

    private String repair(String key) {
        switch (key) {
            case "restart_guard":
                AppContext.worker().start();
                Bootstrapper.start(controller.app);
                return "已重新启动守护";
            case "calibrate_time":
                AppContext.clock().align();
                return "已按当前系统时间校准";
            case "set_pin":
                ((Function0) new ParentPrefsLambda((ParentPrefs) model, (byte) 23)).invoke();
                // Returns null, which leaves the message empty.
                return null;
            case "new_recovery":
                // The new code goes to codeState for display.
                codeState.setValue(Summary.summarize(AppContext.preferences()));
                return "旧的恢复码已作废，请抄下新的恢复码";
            // Every key not matched above takes this branch: it resets the crash record and starts
            // the guard again.
            default:
                PreferenceEntry crash = AppContext.store().safeModeHolder;
                crash.setValue(new TimeStamp(DataModel.merge(((CrashRecord) crash.getValue()).fields(), 0, 1, 0L)));
                Bootstrapper.start(controller.app);
                return "已退出安全模式，守护已恢复";
        }
    }
}
