/*
 * Launches MainActivity under Robolectric, runs the main looper's pending work, prints the host
 * view's tree and checks that it shows the wizard's first screen. It then checks what the startup
 * work left behind: the stored bank checksum and a non-empty question bank. When the system
 * property start.seconds is positive, it keeps the main looper turning in 50 ms steps for that
 * many real seconds, so the phone web server can answer outside requests. During that time it
 * prints each new pairing code the router holds, and at the end it prints the launcher screen
 * again.
 */
package com.zalsavo.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.core.AppContext;
import app.core.ComposeHelpersKt;
import app.core.ComposeHostView;
import app.core.Function2;
import app.core.Navigator;
import app.core.UiComposer;
import app.core.Unit;
import app.core.RequestRouter;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: App and the launcher as a device starts them, the first screen printed. With
 * -Dstart.seconds=N it keeps running N seconds, the main looper idling, so that the phone web server
 * (its port from -Dzalsavo.web.port) answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launchShowsTheWizardsFirstScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's main looper runs posted work only when told to, so effects and
        // recompositions started during setup would be missing from the dump without this idle.
        shadowOf(Looper.getMainLooper()).idle();
        String screen = activity.host.dump();
        System.out.println(screen);
        assertTrue(screen, screen.contains("一鹿成长") && screen.contains("开始设置"));
        // The startup coroutine has brought in the built-in banks and recorded their checksum.
        App application = (App) activity.getApplication();
        // builtinVersion holds a boxed number, so it is read through Number.intValue() and then
        // compared with the int checksum, whatever its boxed type.
        assertEquals(application.computeBankChecksum(), ((Number) AppContext.preferences().builtinVersion.getValue()).intValue());
        assertFalse(AppContext.questionBank().banks().isEmpty());
        // The property defaults to 0, so an ordinary test run stops after the assertions above.
        long seconds = Long.getLong("start.seconds", 0L);
        if (seconds > 0) {
            RequestRouter router = RequestRouter.get(activity);
            System.out.println("phone web server on port " + router.port());
            // The 手机管理 panel as the parent sees it: its one-time code pairs a phone (POST /api/pair).
            ComposeHostView phone = new ComposeHostView(activity);
            Navigator navigator = new Navigator();
            phone.setContent((Function2) (composer, changed) -> {
                ComposeHelpersKt.PhoneSection(navigator, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            });
            // Starts as null so that the first code the router holds is always printed.
            String shown = null;
            long end = System.currentTimeMillis() + seconds * 1000;
            while (System.currentTimeMillis() < end) {
                // idleFor advances the looper's clock and runs the tasks due by then, while the
                // real sleep below lets wall-clock time pass toward end; together one pass takes
                // about 50 ms of each.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // pairing may be null until a code exists; comparing it with shown prints each
                // code once, including a code that replaces an earlier one.
                if (router.pairing != null && !router.pairing.code.equals(shown)) {
                    shown = router.pairing.code;
                    System.out.println("pairing code: " + shown);
                }
                Thread.sleep(50);
            }
            System.out.println(activity.host.dump());
        }
    }
}
