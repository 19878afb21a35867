/*
 * Runs when a subject chip is clicked and writes a changed subject set into the stored child
 * profile. It reads the current profile under the lock of the profile entry, copies its subject
 * set, removes or adds the subject, and stores a new profile.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** A subject chip of the more-settings page (kind 3): adds the subject to the child's profile, or removes it. */
public final class SubjectToggleLambda implements Function0 {
    public final boolean contains;
    public final String subject;
    public final byte kind;

    public SubjectToggleLambda(boolean contains, String subject, byte kind) {
        this.contains = contains;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PreferenceEntry entry = AppContext.store().profile;
        // Holding the entry's lock keeps the read, change and write together, so a concurrent
        // writer that takes the same lock cannot slip in between.
        synchronized (entry) {
            ChildProfile profile = (ChildProfile) entry.getValue();
            Set subjects = new LinkedHashSet(profile.subjects);
            // contains is the state captured when the lambda was built and is not checked again.
            // Removing an absent subject or adding a present one leaves the set as it was, and the
            // copy keeps insertion order, so a new subject goes last.
            if (contains) subjects.remove(subject); else subjects.add(subject);
            entry.set(new ChildProfile(SettingChangeLambda.with(profile, 2, subjects)));
        }
        return Unit.INSTANCE;
    }
}
