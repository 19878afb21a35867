/*
 * invoke calls navigator.back() once and returns Unit, whatever kind was given.
 */
package app.core;

/** The back buttons of the UI kit's screens (kinds 22 PIN dialog cancel, 26 section header, 27 practice): one screen back. */
public final class BackActions implements Lambda0 {
    public final Navigator navigator;
    public final byte kind;

    public BackActions(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.back();
        return Unit.INSTANCE;
    }
}
