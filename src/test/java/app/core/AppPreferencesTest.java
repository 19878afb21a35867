/*
 * Checks that a profile and a recovery code written through one AppPreferences are read back field
 * by field by a second instance over the same application.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Arrays;
import java.util.LinkedHashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {
    @Test
    public void profileAndRecoveryCodeAreReadBackByANewStore() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences prefs = new AppPreferences(app);
        // A fresh store reports a default profile before anything is set.
        assertEquals("小鹿", ((ChildProfile) prefs.profile.getValue()).nickname);
        prefs.profile.set(new ChildProfile("小明", 5, Arrays.asList("语文", "数学"), 30, "爱画画"));
        prefs.recovery.set(new RecoveryCode(7, "c2FsdA==", 120000, "aGFzaA=="));

        // A second instance over the same app shares the stored preferences, so the reads below
        // test persistence and not in-memory state.
        AppPreferences reread = new AppPreferences(app);
        ChildProfile profile = (ChildProfile) reread.profile.getValue();
        assertEquals("小明", profile.nickname);
        assertEquals(5, profile.grade);
        // Subjects are compared as a set, so the list order given to the constructor is not
        // checked.
        assertEquals(new LinkedHashSet<>(Arrays.asList("语文", "数学")), profile.subjects);
        assertEquals(30, ((ProfileInfo) profile).questionCount);
        assertEquals("爱画画", profile.note);
        RecoveryCode code = (RecoveryCode) reread.recovery.getValue();
        assertEquals("c2FsdA==", code.salt);
        assertEquals("aGFzaA==", ((RecoveryState) code).value);
        assertEquals(120000, code.iterations);
        // Reads the raw shared-preferences entry to check that iterations is stored as a bare
        // number.
        assertTrue(app.getSharedPreferences("zalsavo", 0).getString("recovery", "").contains("\"iterations\":120000"));
    }
}
