/*
 * Navigates to one of three screens by kind: 23 goes to the PIN change screen, 24 to the about
 * route, and anything else to the calendar route.
 */
package app.core;

/** More settings' links: 23 change the parent PIN, 24 the terms, 25 the family birthdays. */
public final class ParentPrefsLambda implements Function0 {
    public final ParentPrefs prefs;
    public final byte kind;

    public ParentPrefsLambda(ParentPrefs prefs, byte kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    /**
     * prefs must also implement Navigator, or the cast throws.
     */
    @Override
    public Object invoke() {
        ((Navigator) prefs).navigate(kind == 23 ? ParentPinScreen.INSTANCE : kind == 24 ? (Screen) AboutRoute.INSTANCE : CalendarRoute.INSTANCE);
        return Unit.INSTANCE;
    }
}
