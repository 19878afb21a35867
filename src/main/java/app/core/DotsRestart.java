/*
 * Stores one call's arguments so the composer can run the dots background again whenever it
 * recomposes it.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.RandomDotsBackground again with the arguments it had. */
public final class DotsRestart implements Function2 {
    public final long color;
    public final int count;
    public final boolean animate;
    public final UiModifier modifier;
    public final int changed;

    public DotsRestart(long color, int count, boolean animate, UiModifier modifier, int changed) {
        this.color = color;
        this.count = count;
        this.animate = animate;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set in the stored flags and passed through ChangeFlags.update; all other
        // arguments go back exactly as stored.
        ComposeHelpersKt.RandomDotsBackground(color, count, animate, modifier, (UiComposer) composer, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
