/*
 * Draws two text buttons that share one Boolean state. The first is marked selected when repeats
 * are allowed and the second when they are not, so exactly one shows as chosen; each click writes
 * its own value into the state.
 */
package app.core;

/** Kind 1: the practice screen's two modes, repeats allowed or only new questions. */
public final class ModeChips implements Function3 {
    public final MutableState allowRepeats;
    public final byte kind;

    public ModeChips(MutableState allowRepeats, byte kind) {
        this.allowRepeats = allowRepeats;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // The state must hold a non-null Boolean, because it is unboxed here.
        boolean repeats = (Boolean) allowRepeats.getValue();
        ComposeHelpersKt.TextButton("可以重复", new ChipContent.Click(() -> {
            allowRepeats.setValue(Boolean.TRUE);
        }), null, repeats, 0L, null, false, null, c, 0, 244);
        ComposeHelpersKt.TextButton("只做新题", new ChipContent.Click(() -> {
            allowRepeats.setValue(Boolean.FALSE);
        }), null, !repeats, 0L, null, false, null, c, 0, 244);
        return Unit.INSTANCE;
    }
}
