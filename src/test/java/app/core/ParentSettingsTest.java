/*
 * Tests the parent settings through the real activity and the shared stores, starting from the
 * state the setup wizard leaves, with 2468 as the parent PIN. Each test opens the parent centre
 * with the on-screen keypad, clicks labels found in the host's text dump, and checks the effect in
 * PinGate's store, the rules and settings flows, the guard controller's lock reason, device policy
 * or the started intents. Guard timing uses Robolectric shadows: a usage event puts an app in
 * front, and idleFor moves the main looper clock so the guard's timed checks run.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import com.zalsavo.tv.MainActivity;
import com.zalsavo.tv.guard.AdminReceiver;
import com.zalsavo.tv.rules.Rules;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parent PIN and recovery code, more settings, rules and apps, the uninstall guide. */
@RunWith(RobolectricTestRunner.class)
public class ParentSettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ComposeHostView host;

    /** Setup done as the wizard leaves it: terms agreed, its PIN step given 2468, 「开始守护」 pressed. */
    @Before
    public void setUp() {
        AppContext.preferences().agreement.setValue(3);
        // The no-op callback returns Unit, so the PIN is stored with nothing else to do
        // afterwards.
        new PasswordAction(new Lambda0() { public Object invoke() { return Unit.INSTANCE; } }, (byte) 1).invoke("2468");
        // Runs the startup task on the test thread, before any activity exists.
        new StartupTask((byte) 6).run();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String screen() {
        idle();
        return host.dump();
    }

    private void click(String text) {
        // A failed click puts the screen dump in the message to show what was visible.
        assertTrue(text + " in\n" + screen(), host.click(text));
        idle();
    }

    private void pin(String digits) {
        // Each digit is pressed by its key label and then 确定, so a short entry such as 123 is
        // still submitted.
        for (char digit : digits.toCharArray()) click(String.valueOf(digit));
        click("确定");
    }

    /** The launcher on the child's home, then the parent centre behind the PIN. */
    private void openParentCentre() {
        // Each test builds a fresh activity, but the PIN store and preferences stay as setUp left
        // them.
        host = Robolectric.buildActivity(MainActivity.class).setup().get().host;
        idle();
        click("家长中心");
        pin("2468");
    }

    private static Rules rules() {
        return (Rules) AppContext.store().rules.getValue();
    }

    private static StartupFlags settings() {
        return (StartupFlags) AppContext.store().settings.getValue();
    }

    /** The app package in front, as the usage events report it to the guard. */
    private void inFront(String packageName) {
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // The event is stamped with the current wall time and resumed, which is what the guard
        // reads as the app in front.
        shadowOf(usage).addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
    }

    private static void idleFor(int seconds) {
        // Moves the main looper clock forward and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The node right after the text node label. */
    private UiNode after(String label) {
        UiNode at = host.find(label);
        // Expects the label and its field to be siblings, with the field next; a label that is the
        // last child throws IndexOutOfBoundsException.
        return at.parent.children.get(at.parent.children.indexOf(at) + 1);
    }

    /** Types chars into the text field shown right after the text node label, one key each. */
    private void type(String label, String chars) {
        for (char ch : chars.toCharArray()) {
            // Digits map to KEYCODE_0 plus their value and letters to KEYCODE_A plus their offset
            // from 'A', e.g. 'C' → KEYCODE_A + 2, so only digits and uppercase letters fit, as
            // shownCode's pattern yields. Each key goes straight to the field's modifier.
            Modifier.key(after(label).modifier, new KeyEvent(KeyEvent.ACTION_DOWN, Character.isDigit(ch) ? KeyEvent.KEYCODE_0 + ch - '0' : KeyEvent.KEYCODE_A + ch - 'A'));
            idle();
        }
    }

    /** The recovery code more settings shows once, in groups of four. */
    private String shownCode() {
        UiNode code = after("新的恢复码（旧的已作废，只显示这一次）");
        // Four groups of four uppercase letters or digits joined by dashes; the dashes are
        // dropped, leaving the 16 characters type() enters.
        assertTrue(code.text, code.text.matches("[0-9A-Z]{4}(-[0-9A-Z]{4}){3}"));
        return code.text.replace("-", "");
    }

    @Test
    public void theWizardsPinOpensTheParentCentreAndAWrongOneIsRefusedAndCounted() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get().host;
        idle();
        click("家长中心");
        pin("1111");
        // One wrong PIN shows the count 1 and stores one failure under "tv"; the right PIN then
        // opens the centre and sets the count back to 0.
        assertTrue(screen(), screen().contains("密码不对（已错 1 次）"));
        assertFalse(screen().contains("规则设置"));
        assertEquals(1, PinGate.store.failures("tv"));
        pin("2468");
        assertTrue(screen(), screen().contains("规则设置"));
        assertEquals(0, PinGate.store.failures("tv"));
    }

    @Test
    public void theRecoveryCodeResetsThePinAndANewCodeVoidsTheOld() {
        openParentCentre();
        click("更多设置");
        click("重新生成恢复码");
        String old = shownCode();
        click("重新生成恢复码");
        String code = shownCode();
        // Each regeneration gives a new code, and the previous one no longer recovers.
        assertNotEquals(old, code);
        assertFalse(PinGate.store.recover(old, null));
        // Going home locks the centre again; the gate takes the code instead of the PIN, then a new PIN twice.
        host.key("", KeyEvent.KEYCODE_BACK);
        // The first back leaves more settings for the parent centre; the second leaves the centre
        // for home.
        host.key("", KeyEvent.KEYCODE_BACK);
        idle();
        click("家长中心");
        // The code is typed without dashes, the form shownCode returns.
        type("忘记密码？输入设置时抄下的恢复码：", code);
        click("用恢复码重置密码");
        assertTrue(screen(), screen().contains("家长密码已被重置，请先设置新密码。"));
        // After recovery the gate asks for the new PIN twice; then the centre opens, 1357 verifies
        // and the old 2468 does not.
        pin("1357");
        pin("1357");
        assertTrue(screen(), screen().contains("规则设置"));
        assertTrue(PinGate.store.verify("1357", "test"));
        assertFalse(PinGate.store.verify("2468", "test"));
    }

    @Test
    public void changingThePinRefusesTooFewDigitsAndAMismatchedSecondEntry() {
        openParentCentre();
        click("更多设置");
        click("修改家长密码");
        // Three digits is below the 4–8 range and is refused before any second entry is asked for.
        pin("123");
        assertTrue(screen(), screen().contains("请输入 4–8 位数字"));
        pin("1357");
        pin("1358");
        assertTrue(screen(), screen().contains("两次输入不一致，请重新设置"));
        // A mismatched second entry leaves the old PIN in force.
        assertTrue(PinGate.store.verify("2468", "test"));
        pin("1357");
        pin("1357");
        // After a matching pair the page goes back to more settings, where the regenerate button
        // is shown.
        assertTrue(screen(), screen().contains("重新生成恢复码"));
        assertTrue(PinGate.store.verify("1357", "test"));
    }

    @Test
    public void aRulesSliderChangesTheDailyMinutesTheGuardCountsAgainst() {
        openParentCentre();
        click("规则设置");
        // The slider to move depends on whether the rules count now as a weekend or holiday.
        boolean weekend = new GuardStore().isWeekend(rules(), AppContext.clock().now());
        String label = weekend ? "周末和假日每天" : "上学日每天";
        // Each DPAD_LEFT lowers the daily limit by 10 minutes, so the loop presses once per 10
        // minutes above 10, e.g. five presses from 60.
        for (int minutes = (weekend ? rules().weekend : rules().schoolDay).minutes; minutes > 10; minutes -= 10) {
            assertTrue(host.key(label, KeyEvent.KEYCODE_DPAD_LEFT));
            idle();
        }
        assertEquals(10, (weekend ? rules().weekend : rules().schoolDay).minutes);
        inFront("com.example.video");
        // A 10-minute limit is 600 s: after 590 s in front nothing is locked, and by 610 s the
        // lock reason is TIME_UP.
        idleFor(590);
        assertEquals(null, AppContext.guardController().lockReason);
        idleFor(20);
        assertEquals(BlockCause.TIME_UP, AppContext.guardController().lockReason);
    }

    @Test
    public void theOffTimeSwitchLocksTheTvInsideAWindowRunningPastMidnight() {
        java.time.ZonedDateTime now = java.time.Instant.ofEpochMilli(AppContext.clock().now()).atZone(java.time.ZoneId.systemDefault());
        // Minutes since local midnight, from 0 to 1439.
        int minute = now.getHour() * 60 + now.getMinute();
        // From 30 minutes after now round to 15 minutes after now: it holds now and (but just before midnight) starts after it ends.
        new RuleChange(null, (byte) 3).invoke((minute + 30) % 1440);
        // With now at 10:00 (600) the window runs from 630 to 615, i.e. 10:30 through midnight to
        // 10:15, which holds 10:00; the modulo keeps both ends below 1440.
        new RuleChange(null, (byte) 4).invoke((minute + 15) % 1440);
        openParentCentre();
        click("规则设置");
        // With the switch still off, being inside the window does not lock.
        idleFor(2);
        assertEquals(null, AppContext.guardController().lockReason);
        click("作息时间（到点黑屏）：关");
        idleFor(2);
        // Turning the switch on locks with WINDOW within two seconds.
        assertEquals(BlockCause.WINDOW, AppContext.guardController().lockReason);
    }

    @Test
    public void anAppsPolicyIsKeptThroughAPresetAndTheGuardBlocksIt() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = "Main";
        info.activityInfo.packageName = "com.example.video";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.example.video";
        info.nonLocalizedLabel = "动画片";
        // Registers a launcher activity so app management lists the package under the label 动画片.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        openParentCentre();
        click("应用管理");
        assertNotNull(screen(), host.find("动画片"));
        click("禁止打开");
        host.key("", KeyEvent.KEYCODE_BACK);
        idle();
        click("规则设置");
        // Applying the strict preset sets 30 school-day minutes but keeps the per-app block set
        // just before it.
        click("严格");
        // Reloading before the asserts makes them read the stored rules.
        AppContext.preferences().reload();
        assertEquals(30, rules().schoolDay.minutes);
        assertEquals(AppPolicy.BLOCKED, rules().appPolicies.get("com.example.video"));
        inFront("com.example.video");
        idleFor(2);
        // With the blocked app in front, the guard locks with APP_BLOCKED within two seconds.
        assertEquals(BlockCause.APP_BLOCKED, AppContext.guardController().lockReason);
    }

    @Test
    public void backUpNowThenRestoreBringsBackASettingChangedAfterIt() {
        openParentCentre();
        click("更多设置");
        click("立即备份一次");
        assertTrue(screen(), screen().contains("已备份到 "));
        click("音效：开");
        // Sound is turned off after the backup, so a working restore must turn it back on.
        assertFalse(settings().soundEffects);
        click("恢复到最近一次备份");
        // The first restore click only asks for confirmation and changes nothing yet.
        assertFalse(settings().soundEffects);
        click("再按一次确认恢复");
        assertTrue(screen(), screen().contains("音效：开"));
        assertTrue(settings().soundEffects);
    }

    @Test
    public void thePhoneManagementSwitchStopsAndStartsThePhoneServer() {
        openParentCentre();
        click("更多设置");
        click("手机管理服务：开");
        // Switch labels show the current state, so clicking the one ending 开 turns the server off
        // and the one ending 关 turns it back on.
        assertFalse(RequestRouter.get(app).running());
        click("手机管理服务：关");
        assertTrue(RequestRouter.get(app).running());
    }

    @Test
    public void theUninstallGuideTakesBackTheOwnerGrantsThenFiresTheUninstallIntent() {
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(app, AdminReceiver.class);
        shadowOf(dpm).setActiveAdmin(admin);
        // Makes the app's admin receiver both active admin and device owner, so the uninstall
        // block can be set.
        shadowOf(dpm).setDeviceOwner(admin);
        openParentCentre();
        click("更多设置");
        click("禁止卸载一鹿成长：关");
        assertTrue(dpm.isUninstallBlocked(admin, app.getPackageName()));
        host.key("", KeyEvent.KEYCODE_BACK);
        idle();
        click("停用与卸载");
        // Before step one the uninstall button does nothing, and the click reports false.
        assertFalse(host.click("先完成第一步再卸载"));
        // Step 1 lifts the owner restrictions (Robolectric does not shadow clearDeviceOwnerApp, so the owner itself stays).
        click("关闭守护");
        assertFalse(settings().guardEnabled);
        // Step one turns the guard off and lifts the uninstall block.
        assertFalse(dpm.isUninstallBlocked(admin, app.getPackageName()));
        click("卸载一鹿成长");
        Intent uninstall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        // The uninstall intent names this app's own package as its data.
        assertEquals(app.getPackageName(), uninstall.getData().getSchemeSpecificPart());
    }
}
