/*
 * A list-backed back stack: navigate pushes, pop removes, reset replaces everything and top reads
 * the last entry. None of these lets the stack drop below one entry. The class also keeps the
 * parent unlock time on AppContext, which unlocked compares against the clock.
 */
package app.core;

/**
 * The app's one back stack of screens (also AppState, ParentPrefs, AppModel and BackStack). It
 * starts on the wizard until setup is done, else on the child's home.
 */
public class Navigator extends BackStack implements AppState, ParentPrefs, AppModel {
    /** The section screen of each entry, which the root frame picks its frame by. */
    public final ScreenStack backStack = new ScreenStack(entries);

    public Navigator() {
        // Boolean.TRUE.equals treats a null setupDone as not done, so a missing value starts the
        // app on the wizard.
        entries.add(Boolean.TRUE.equals(AppContext.preferences().setupDone.getValue()) ? HomeRoute.INSTANCE : WelcomeRoute.INSTANCE);
    }

    /** The root composable: the section frame of the top screen, with back as its handler. */
    public static ComposeAction root(Navigator navigator) {
        return new ComposeAction(navigator, true, new PaintAction(navigator, false, (byte) 2));
    }

    public final Screen top() {
        return (Screen) entries.get(entries.size() - 1);
    }

    public final void navigate(Screen screen) {
        // A screen equal to the one on top is not pushed again, so repeated clicks do not stack
        // duplicates.
        if (!screen.equals(top())) {
            entries.add(screen);
        }
    }

    @Override
    public final void pop() {
        // The last entry is always kept, so top always has something to return.
        if (entries.size() > 1) {
            entries.remove(entries.size() - 1);
        }
    }

    /** One step back, logged. */
    public final void back() {
        new PaintAction(this, false, (byte) 2).handle(top().title);
    }

    /** Back to the root entry; the parent centre locks. */
    public final void home() {
        new PaintAction(this, true, (byte) 2).handle(top().title);
    }

    public final void reset(Screen root) {
        entries.clear();
        entries.add(root);
    }

    /** The parent PIN was verified: the parent section shows for 10 minutes, or until the child's home shows again. */
    public final void unlock() {
        AppContext.getInstance().timestamp = AppContext.clock().now();
        entries.set(entries.size() - 1, top());
    }

    public static boolean unlocked() {
        long since = AppContext.getInstance().timestamp;
        // A timestamp of 0 means the section was never unlocked. 600000 ms is ten minutes, so an
        // unlock at time t holds until t + 599999.
        return since != 0L && AppContext.clock().now() - since < 600_000L;
    }
}
