/*
 * Reimports the bundled question banks only when their checksum changes, using the owner for both
 * the checksum and the asset listing.
 */
package app.core;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app as the startup coroutine (RelaunchContinuation) sees it. relaunch brings the built-in
 * question banks (assets/bank/*.txt) into the question bank again when their checksum differs from
 * the one stored in pref builtin_version, then stores the new checksum.
 */
public interface RelaunchTarget {
    int computeBankChecksum() throws IOException;

    AssetManager getAssets();

    static void relaunch(RelaunchTarget owner) throws IOException {
        int checksum = owner.computeBankChecksum();
        PreferenceEntry version = AppContext.preferences().builtinVersion;
        // An unchanged checksum skips the whole import.
        if (((Number) version.getValue()).intValue() == checksum) {
            return;
        }
        String[] names = owner.getAssets().list("bank");
        // A null listing is treated as no files.
        for (String name : names == null ? new String[0] : names) {
            if (name.endsWith(".txt")) {
                try (InputStream in = owner.getAssets().open("bank/" + name)) {
                    // The bank name is the file name without .txt, so bank/math.txt imports as
                    // math; the text is read as UTF-8.
                    AppContext.questionBank().importBuiltin(name.substring(0, name.length() - 4), new String(ComposeHelpersKt.readBytes(in), TextCharsets.UTF_8));
                }
            }
        }
        // Stored only after every file is imported, so an IOException leaves the old value and the
        // import runs again next time.
        version.set(checksum);
    }
}
