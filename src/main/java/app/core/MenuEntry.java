/*
 * Holds one parent-centre tile's data and, as a four-argument composable, draws its two text
 * lines: the title in the title style recoloured with the entry's colour, then the subtitle in the
 * caption style. Equality and hashing cover all five fields, so two entries built from the same
 * content compare equal.
 */
package app.core;

import java.util.Objects;

/** A parent centre tile: title, summary, icon, colour and the screen it opens. It is the tile card's content: the two lines. */
public final class MenuEntry implements Function4 {
    public final String title;
    public final String subtitle;
    public final int drawableRes;
    public final long color;
    public final Screen screen;

    public MenuEntry(String title, String subtitle, int drawableRes, long color, Screen screen) {
        this.title = title;
        this.subtitle = subtitle;
        this.drawableRes = drawableRes;
        this.color = color;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object scope, Object focused, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Composables.text(title, null, TextStyles.copy(FontStyles.titleStyle, color, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, c, 0, 1018);
        Composables.text(subtitle, null, FontStyles.captionStyle, 0, false, 0, 0, c, 0, 1018);
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        // title and subtitle are compared with equals and must be non-null, while screen goes
        // through Objects.equals and may be null.
        if (!(other instanceof MenuEntry)) {
            return false;
        }
        MenuEntry entry = (MenuEntry) other;
        return title.equals(entry.title) && subtitle.equals(entry.subtitle) && drawableRes == entry.drawableRes && color == entry.color && Objects.equals(screen, entry.screen);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares, so equal entries hash alike.
        return Objects.hash(title, subtitle, drawableRes, color, screen);
    }
}
