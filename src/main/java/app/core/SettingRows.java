/*
 * Draws one settings row: the label fills the width and a trailing 开 or 关 marker sits at the end,
 * in the success colour when on and the muted colour when off. The row is drawn inside a composer
 * restart group so the composer can redraw it on its own.
 */
package app.core;

/** A settings row that shows its label and whether it is on (ComposeAction mode 1 restarts it). */
public final class SettingRows {
    public static void toggle(String label, UiModifier modifier, boolean on, UiComposer composer, int changed) {
        composer.startRestartGroup(1153727286);
        UiNode.emit(composer, BasicUi.materialize(composer, modifier), RowLayouts.rowPolicy(Commons.rowStart, LayoutDefaults.rowAlign, composer, 48), null, () -> {
            // Weight 1 with fill true gives the label all the space the marker leaves, which
            // pushes the marker to the row's end.
            BasicUi.text(label, new WeightModifier(1.0F, true), FontStyles.labelStyle, 0, false, 0, 0, composer, 0, 1016);
            BasicUi.text(on ? "开" : "关", null, TextLook.copy(FontStyles.labelStyle, on ? Palette.success : Palette.muted, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, composer, 0, 1018);
        });
        // A scope is only updated when one comes back. It then gets a ComposeAction that carries
        // the same label, modifier, on flag and changed flags, so a later restart redraws the row
        // with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposeAction(label, modifier, on, changed);
        }
    }
}
