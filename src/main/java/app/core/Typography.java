/*
 * Only adds aliases: each field points at the same style object as its inherited counterpart.
 */
package app.core;

/** FontStyles under the type-scale names of the UI kit. */
public final class Typography extends FontStyles {
    public static final StyleSpec title = titleStyle, subtitle = subtitleStyle, bodySmall = smallStyle, display = headlineStyle;

    private Typography() {
    }
}
