/*
 * Casts the state to Navigator on each click, so the state must be one. Kinds without their own
 * case, 16 and 19 among them, all fall through to back. reset leaves the home screen as the only
 * entry.
 */
package app.core;

/**
 * Route actions on the app state: 16 closes the quiz, 17 leaves the finished wizard for the child's
 * home, 18 opens the parent centre, 19 goes back, 20 declines the growth consent (back home).
 */
public final class NavAction implements Action {
    public final AppState state;
    public final byte kind;

    public NavAction(AppState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Navigator nav = (Navigator) state;
        switch (kind) {
            case 17:
                nav.reset(HomeRoute.INSTANCE);
                break;
            case 18:
                nav.navigate(ParentRoute.INSTANCE);
                break;
            case 20:
                nav.home();
                break;
            default:
                nav.back();
                break;
        }
        return Unit.INSTANCE;
    }
}
