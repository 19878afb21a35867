/*
 * Base route holding a title and two bytes narrowed from int at construction. host maps the
 * section byte to its frame's root screen, and toString gives the title.
 */
package app.core;

/**
 * A place of the app's one back stack (Navigator). section says whose frame shows it: 0 the child's
 * home, 1 the parent centre (behind the PIN), 2 the wizard, 3 the screen is a section root itself.
 * page is 0 for the routes ContentLambda mode 2 draws, else the page ScreenHost draws.
 */
public abstract class Screen extends Route {
    public final String title;
    public final byte section;
    public final byte page;

    protected Screen(String title, int section, int page) {
        this.title = title;
        this.section = (byte) section;
        this.page = (byte) page;
    }

    /** The screen whose section frame hosts this one: the screen ComposeAction chooses by. */
    public final Screen host() {
        // Any section above 2, such as 3, falls to default, and the screen is its own host.
        switch (section) {
            case 0:
                return HomeRoute.INSTANCE;
            case 1:
                return ParentRoute.INSTANCE;
            case 2:
                return WelcomeRoute.INSTANCE;
            default:
                return this;
        }
    }

    @Override
    public String toString() {
        return title;
    }
}
