/*
 * Click handler for one parent-centre tile.
 */
package app.core;

/** A parent-centre tile (kind 2): opens the tile's screen and remembers it for the focus on return. */
public final class ClickAction implements Action0, ClickHandler {
    public final MenuEntry entry;
    public final Navigator navigator;
    public final byte kind;

    public ClickAction(MenuEntry entry, Navigator navigator, byte kind) {
        this.entry = entry;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The screen is stored before navigating so the centre can focus that tile on return. kind
        // does not change what this click does.
        UiKit.lastScreen = entry.screen;
        navigator.navigate(entry.screen);
        return Unit.INSTANCE;
    }
}
