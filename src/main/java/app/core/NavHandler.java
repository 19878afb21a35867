/*
 * Replaces the top screen with the route it receives.
 */
package app.core;

/** The quiz's next route (kind 7): the finished quiz gives way to it. */
public final class NavHandler implements ResultHandler {
    public final AppState state;
    public final byte kind;

    public NavHandler(AppState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        Navigator nav = (Navigator) state;
        // The pop runs first, so the finished quiz is replaced rather than kept beneath the new
        // route. If the quiz is the only entry, pop does nothing and the route is pushed above it.
        nav.pop();
        nav.navigate((Screen) route);
        return Unit.INSTANCE;
    }
}
