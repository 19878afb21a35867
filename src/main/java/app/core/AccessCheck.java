/*
 * Drives the permission list through three entry points that share the same five state holders.
 * The list callback sizes the lazy list from the permissions state. The row callback renders each
 * row as a button bound to a fresh instance that carries that row. The no-argument callback runs
 * when such a row is clicked. Because all instances hold the same states, a click updates the
 * selection, message and command panel that the list instance also reads.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.List;

/**
 * The wizard's permission list (kind 3, LazyColumn content): one row per PermissionItem, the first one focused. A row's
 * click selects it and opens its system settings page; where none opens, the panel shows its adb commands instead.
 */
public final class AccessCheck implements ValueCallback, Function4, ClickHandler {
    public final MutableState permissions;
    public final FocusHandle focus;
    public final MutableState message;
    public final MutableState commands;
    public final MutableState selected;
    public final byte kind;
    /** The row this instance clicks, or null for the list itself. */
    public final PermissionItem item;

    public AccessCheck(Object permissions, FocusHandle focus, Object message, Object commands, Object selected, byte kind) {
        this(permissions, focus, message, commands, selected, kind, null);
    }

    private AccessCheck(Object permissions, FocusHandle focus, Object message, Object commands, Object selected, byte kind, PermissionItem item) {
        this.permissions = (MutableState) permissions;
        this.focus = focus;
        this.message = (MutableState) message;
        this.commands = (MutableState) commands;
        this.selected = (MutableState) selected;
        this.kind = kind;
        this.item = item;
    }

    /**
     * Reads the list size at call time and passes this instance as the row content, so each row is
     * looked up again by index when it is rendered.
     */
    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(((List) permissions.getValue()).size(), null, null, this);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // Looks up the row by the boxed index, so a row always shows the list's current element at
        // that position.
        PermissionItem row = (PermissionItem) ((List) permissions.getValue()).get((Integer) index);
        boolean ok = row.status == PermissionStatus.OK;
        // Each row gets its own instance carrying the row, which is what the click handler reads.
        // OK rows use the accent colour; other rows use the warning colour and get an extra
        // suffix. Only index 0 receives the focus handle, so focus starts on the first row.
        ComposeHelpersKt.TextButton(row.title + " · " + row.note + (ok ? "" : " · 去处理"), new AccessCheck(permissions, focus, message, commands, selected, kind, row), null, false,
                ok ? Colors.accent : Colors.warning, null, true, (Integer) index == 0 ? focus : null, (UiComposer) composer, 0, 108);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke() {
        // Clears the old commands and message before anything else, so text left by a previously
        // clicked row never stays next to this one.
        selected.setValue(item);
        commands.setValue(null);
        message.setValue(null);
        if (item.status == PermissionStatus.OK) {
            message.setValue("「" + item.title + "」已开启");
            return UnitValue.INSTANCE;
        }
        if (item.guide instanceof PermissionHint) {
            for (Object intent : ((PermissionHint) item.guide).intents) {
                try {
                    // The stored intent is copied before addFlags, so the guide's own intent is
                    // left unchanged. NEW_TASK is needed because the application context, not an
                    // activity, starts it. The first intent that starts ends the loop.
                    AppContext.application().startActivity(new Intent((Intent) intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    message.setValue("已打开系统设置，开启后按返回键回来");
                    return UnitValue.INSTANCE;
                } catch (ActivityNotFoundException | SecurityException e) {
                    // The next page is tried.
                }
            }
        }
        // Reached when the guide is not a PermissionHint, its intent list is empty, or every
        // intent failed with one of the two caught exceptions.
        commands.setValue(OnboardingScreensKt.adbCommandsFor(item.key));
        message.setValue("这台设备打不开对应的设置页，请在电脑上执行上面的 ADB 命令");
        return UnitValue.INSTANCE;
    }
}
