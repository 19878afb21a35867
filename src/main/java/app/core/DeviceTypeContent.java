/*
 * Draws one device-type card as a column: the type's label as a headline, in the accent colour
 * when the card is selected, and a caption only when this type is the detected one.
 */
package app.core;

/** A device-type card's content (kind 0): the type's name, and a note on the type this device was detected as. */
public final class DeviceTypeContent implements Function4 {
    public final byte kind;
    public final DeviceType type;
    public final DeviceType detected;
    public final boolean selected;

    public DeviceTypeContent(byte kind, DeviceType type, DeviceType detected, boolean selected) {
        this.kind = kind;
        this.type = type;
        this.detected = detected;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object focused, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        PinGate.column(c, null, () -> {
            Components.text(type.label, null, TextLook.copyWith(FontStyles.headline, selected ? Colors.accent : Colors.onSurface, 0L, null, null, 0L, null, 0, 0L, null, 16777214),
                    0, false, 0, 0, c, 0, 1018);
            // The group key follows whether the caption is drawn, and the end call below must
            // close the group whichever branch runs.
            c.startReplaceGroup(type == detected ? 1 : 0);
            if (type == detected) {
                Components.text("本机检测到的类型", null, FontStyles.caption, 0, false, 0, 0, c, 0, 1018);
            }
            c.end(false);
        });
        return UnitValue.INSTANCE;
    }
}
