/*
 * Draws the body of a settings switch row as one vertically centred horizontal row. The title
 * takes all spare width through a weight of 1, and a short on/off label sits at the right end.
 */
package app.core;

/** Card body of SettingsSwitchRow (kind 2): the row's label and its on/off state. */
public final class SwitchRowContent implements Function4 {
    public final boolean reducedMotion;
    public final SwitchRowState state;
    public final byte kind;

    public SwitchRowContent(boolean reducedMotion, SwitchRowState state, byte kind) {
        this.reducedMotion = reducedMotion;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object focused, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        UiNode.emit(c, EmptyModifier.INSTANCE, RowSupport.rowMeasurePolicy(Arrangements.START, Layouts.centerVertically, c, 0), null, () -> {
            // The weight modifier's second argument, true, makes the title fill the leftover
            // width, which pushes the state label to the right edge.
            TextSupport.Text(state.title, new WeightModifier(1.0F, true), Typography.body, 0, false, 1, 0, c, 0, 1016);
            // When checked, the label is 开 in the row's accent colour; otherwise it is 关 in
            // Palette.muted. Only the colour argument changes between the two cases.
            TextSupport.Text(state.checked ? "开" : "关", null, TextStyleSpec.copy(Typography.label, state.checked ? state.accentColor : Palette.muted, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, c, 0, 1018);
        });
        return Unit.INSTANCE;
    }
}
