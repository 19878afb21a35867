// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt (renamed holder). The field is a focusable node
// whose key handler edits the value: a typed character is appended, Delete removes the last one, and
// onValueChange gets the new text. The decoration box wraps the inner text node.
package app.core;

public final class TextFields {
    public static void basicTextField(String value, Object onValueChange, Object modifier, boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object cursorBrush, Object decorationBox, UiComposer composer, int changed) {
        Function1 onKey = input -> {
            android.view.KeyEvent event = ((KeyInput) input).event;
            if (readOnly || event.getAction() != android.view.KeyEvent.ACTION_DOWN) return Boolean.FALSE;
            String next;
            // Backspace always drops the last code point and a typed character is always appended,
            // whereas Compose's field edits at the cursor or selection; maxLines, minLines,
            // visualTransformation and the keyboard options are ignored.
            if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_DEL) next = value.isEmpty() ? value : value.substring(0, value.offsetByCodePoints(value.length(), -1));
            else if (event.getUnicodeChar() != 0 && !Character.isISOControl(event.getUnicodeChar()) && !(singleLine && event.getUnicodeChar() == '\n')) next = value + new String(Character.toChars(event.getUnicodeChar()));
            else return Boolean.FALSE;
            ((Function1) onValueChange).invoke(next);
            return Boolean.TRUE;
        };
        Modifier m = ModifierExtensions.onKeyEvent(ModifierExtensions.focusTarget((Modifier) modifier), onKey);
        Function2 innerTextField = (c, ch) -> {
            TextSupport.Text(value, null, textStyle, 1, !singleLine, singleLine ? 1 : Integer.MAX_VALUE, 1, (UiComposer) c, 0, 2);
            return UnitValue.INSTANCE;
        };
        UiNode.emit(composer, Modifier.materialize(composer, m), BoxSupport.boxMeasurePolicy(AlignmentSpec.TopStart, true), null, () -> {
            if (decorationBox == null) innerTextField.invoke(composer, 0);
            else ((Function3) decorationBox).invoke(innerTextField, composer, 6);
        });
    }
}
