/*
 * Walks the first-run wizard through MainActivity's ComposeHostView. Each step clicks a node found
 * by its exact text, then idles the main looper so effects and recompositions run, and then checks
 * what the step stored in AppContext's preferences. One test goes through every step, then starts
 * a second activity to check the home screen, the start of the guard service and PIN recovery with
 * the code shown once. The other test covers declining the terms, skipping terms that were already
 * agreed, and a permission row that shows an adb command instead of opening a page. Each test sets
 * host before it uses the helpers.
 */
package com.zalsavo.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import app.core.AppContext;
import app.core.ChildProfile;
import app.core.ComposeHostView;
import app.core.Modifier;
import app.core.PinGate;
import app.core.StartupFlags;
import app.core.UiNode;
import com.zalsavo.tv.rules.Rules;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-run wizard, walked through the launcher's host view on a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    /**
     * Each test sets this field from a freshly built activity; click and rowText search the tree
     * it holds.
     */
    private ComposeHostView host;

    /** Clicks the clickable node around the node whose text is exactly text, then lets the effects and recompositions run. */
    private void click(String text) {
        // This is an exact match on node.text; host.find, used in rowText, accepts part of the
        // text.
        UiNode node = find(host.composition.tree, text);
        assertNotNull(text + " in\n" + host.dump(), node);
        while (!Modifier.isClickable(node.modifier)) node = node.parent;
        Modifier.click(node.modifier);
        idle();
    }

    /**
     * Searches depth-first in pre-order and returns the first match, so with duplicate texts the
     * earliest in tree order wins; it returns null when nothing matches.
     */
    private static UiNode find(UiNode node, String text) {
        if (text.equals(node.text)) return node;
        for (UiNode child : node.children) {
            UiNode hit = find(child, text);
            if (hit != null) return hit;
        }
        return null;
    }

    /**
     * Runs everything due on the paused main looper: effects, state writes and the recompositions
     * they cause.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses one keypad button per digit, then confirms; the tests call it twice, once to enter
     * the PIN and once to confirm it.
     */
    private void pin(String digits) {
        for (char digit : digits.toCharArray()) click(String.valueOf(digit));
        click("确定");
    }

    /**
     * getValue returns Object, so each caller casts it to the type stored in that entry.
     */
    private static Object value(app.core.PreferenceEntry entry) {
        return entry.getValue();
    }

    @Test
    public void walkingTheWizardStoresEachChoiceAndTheNextStartOpensHomeWithTheGuardOn() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get().host;
        idle();
        click("开始设置（约 3 分钟）");
        click("电视");
        // Each choice is saved as soon as it is clicked, not at the end of the wizard.
        assertEquals("tv", ((StartupFlags) value(AppContext.preferences().settings)).deviceKey);
        click("同意");
        // Agreeing stores 3 in agreement; declining stores 0, as the second test checks.
        assertEquals(3, value(AppContext.preferences().agreement));
        pin("2468");
        pin("2468");
        assertTrue(PinGate.store.verify("2468", "test"));
        click("小勇士");
        click("三年级");
        ChildProfile profile = (ChildProfile) value(AppContext.preferences().profile);
        assertEquals("小勇士", profile.nickname);
        // The grade button stores the grade as the number 3.
        assertEquals(3, profile.grade);
        // A typed nickname is the child's nickname too.
        host.key("或输入其他称呼", KeyEvent.KEYCODE_L);
        idle();
        host.key("l", KeyEvent.KEYCODE_E);
        idle();
        assertEquals("le", ((ChildProfile) value(AppContext.preferences().profile)).nickname);
        click("下一步");
        // The permission rows are the self-check's: a row opens its system settings page.
        String overlay = rowText("显示在其他应用上层");
        click(overlay);
        // Robolectric records started activities instead of running them, so the settings intent
        // can be read back here.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", opened.getAction());
        // The button shown depends on whether every check passes in this environment, so the test
        // clicks whichever one the dump contains as an exact quoted label.
        click(host.dump().contains("\"下一步\"") ? "下一步" : "先跳过（不推荐）");
        click("严格");
        click("下一步");
        // Under the strict preset a school day allows 30 minutes.
        assertEquals(30, ((Rules) value(AppContext.preferences().rules)).schoolDay.minutes);
        // The first node whose text contains a dash is taken as the recovery code, and the dashes
        // are removed before recover uses it.
        String code = rowText("-").replace("-", "");
        click("我已保存好恢复码");
        click("开始守护");
        assertTrue(((StartupFlags) value(AppContext.preferences().settings)).guardEnabled);
        assertEquals(Boolean.TRUE, value(AppContext.preferences().setupDone));
        // The wizard's last button is gone once the guard has started.
        assertFalse(host.dump().contains("开始守护"));
        // The next start opens the child's home, and the code shown once resets the PIN.
        ComposeHostView next = Robolectric.buildActivity(MainActivity.class).setup().get().host;
        idle();
        assertTrue(next.dump(), next.dump().contains("你好，le"));
        // Opening home also started GuardianService, which Robolectric records instead of running.
        assertEquals(com.zalsavo.tv.guard.GuardianService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // The recovery code sets a new PIN, and the new PIN then verifies.
        assertTrue(PinGate.store.recover(code, "1357"));
        assertTrue(PinGate.store.verify("1357", "test"));
    }

    @Test
    public void termsDeclineStartsOverAgreedTermsAreSkippedAndARowWithNoSettingsPageShowsItsAdbCommand() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get().host;
        idle();
        click("开始设置（约 3 分钟）");
        click("电视");
        // Declining stores 0 and returns to the wizard's first screen.
        click("不同意，回到开始");
        assertEquals(0, value(AppContext.preferences().agreement));
        assertNotNull(host.find("开始设置（约 3 分钟）"));
        // Agreed before (the growth consent stores the same entry): the device step goes straight to the PIN.
        AppContext.preferences().agreement.setValue(3);
        click("开始设置（约 3 分钟）");
        click("手机");
        assertNotNull(host.dump(), host.find("设置家长密码"));
        pin("1234");
        pin("1234");
        click("下一步");
        // This row has no settings page, so clicking it shows the adb command that grants the
        // permission.
        click(rowText("守护自愈"));
        assertNotNull(host.dump(), host.find("adb shell pm grant com.zalsavo.tv android.permission.WRITE_SECURE_SETTINGS"));
    }

    private String rowText(String part) {
        UiNode node = host.find(part);
        assertNotNull(part + " in\n" + host.dump(), node);
        return node.text;
    }
}
