package app.core;

/** How a self-check item is fixed: a settings page (SettingsFix), a PC command (AdbFix) or a direct repair (DirectFix). */
public abstract class CheckFix {
}
