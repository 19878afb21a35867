/*
 * Draws a button's inner row, vertically centred: an optional 22dp icon and an 8dp gap, then the
 * label.
 */
package app.core;

/** Card body of TextButton (kind 3): the optional icon and the label, dark on a focused primary button. */
public final class ButtonContent implements Function4 {
    public final byte kind;
    public final Integer iconRes;
    public final String label;
    public final boolean primary;

    public ButtonContent(byte kind, Integer iconRes, String label, boolean primary) {
        this.kind = kind;
        this.iconRes = iconRes;
        this.label = label;
        this.primary = primary;
    }

    @Override
    public Object invoke(Object scope, Object focused, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // focused arrives as a boxed Boolean. Only a primary button that is focused switches to
        // the on-accent colour, so primary=true with focused=false still uses primaryText.
        long color = primary && (Boolean) focused ? Palette.onAccent : Palette.primaryText;
        UiNode.emit(c, EmptyModifier.INSTANCE, RowSupport.rowMeasurePolicy(Arrangements.START, Layouts.centerVertically, c, 0), null, () -> {
            // With iconRes null the row holds only the label, with no leading gap.
            if (iconRes != null) {
                Icons.Icon(iconRes, CoreHelpers.size(EmptyModifier.INSTANCE, 22.0F), 0.0F, null, 0, c, 48, 28);
                Spacers.Spacer(c, CoreHelpers.width(EmptyModifier.INSTANCE, 8.0F));
            }
            // The label style is Typography.label with only its colour replaced by the one chosen
            // above.
            TextSupport.Text(label, null, TextStyleSpec.copy(Typography.label, color, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 1, 0, c, 0, 1018);
        });
        return Unit.INSTANCE;
    }
}
