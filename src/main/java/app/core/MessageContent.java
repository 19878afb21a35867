/*
 * Captures the arguments of one of two composable calls so that invoke can replay them later. The
 * byte $id, set by whichever constructor ran, selects the call. With 0 it renders
 * MessageLayouts.message with three Slot values, and with 1 it renders Composables.messageItem
 * with an AppModel, a content function and a Handler. The shared Object and FunctionBase fields
 * hold different types for each $id, and invoke casts them back to match.
 */
package app.core;

public final class MessageContent implements ComposableFunction2 {
    public final byte $id;
    public final String title;
    /**
     * target, firstSlot and secondSlot are cast in invoke according to $id, so their contents must
     * match the constructor that set it.
     */
    public final Object target;
    public final String text;
    public final boolean enabled;
    public final FunctionBase firstSlot;
    public final FunctionBase secondSlot;
    public final int $changed;
    public final byte $default;

    public MessageContent(Slot target, Slot firstSlot, Slot secondSlot, String title, String text, boolean enabled, int changed, int defaults) {
        this.$id = (byte) 0;
        this.target = target;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.title = title;
        this.text = text;
        this.enabled = enabled;
        this.$changed = changed;
        this.$default = (byte) defaults;
    }

    public MessageContent(String title, AppModel model, String text, boolean enabled, ComposableFunction2 content, Handler handler, int changed, int defaults) {
        this.$id = (byte) 1;
        this.title = title;
        this.target = model;
        this.text = text;
        this.enabled = enabled;
        this.firstSlot = content;
        this.secondSlot = handler;
        this.$changed = changed;
        this.$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte id = this.$id;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.$changed;
        FunctionBase second = this.secondSlot;
        FunctionBase first = this.firstSlot;
        Object target = this.target;
        switch (id) {
            case 0:
                {
                    Slot targetSlot = (Slot) target;
                    Slot firstContent = (Slot) first;
                    Slot secondContent = (Slot) second;
                    Composer composer = (Composer) o;
                    // Bit 1 is set in the stored flags before they go through
                    // Internals.updateChangedFlags; for example, a stored 4 becomes 5.
                    int flags = Internals.updateChangedFlags(changed | 1);
                    MessageLayouts.message(targetSlot, firstContent, secondContent, title, text, this.enabled, composer, flags, $default);
                    return unit;
                }
            // Any $id other than 0 lands here; only the second constructor sets 1.
            default:
                {
                    AppModel model = (AppModel) target;
                    ComposableFunction2 content = (ComposableFunction2) first;
                    Handler handler = (Handler) second;
                    Composer composer = (Composer) o;
                    int flags = Internals.updateChangedFlags(changed | 1);
                    Composables.messageItem(title, model, text, this.enabled, content, handler, composer, flags, $default);
                    return unit;
                }
        }
    }
}
