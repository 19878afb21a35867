/*
 * A label paired with a colour for a score row. REQUIRED and OPTIONAL are shared presets, and
 * other instances can be built with any label and colour.
 */
package app.core;

/** The label and colour a score row is shown under: a wish's reward tier, or required/optional for a habit. */
public class Category {
    public static final Category REQUIRED = new Category("必做", Palette.accent);
    public static final Category OPTIONAL = new Category("选做", Palette.secondary);
    public final String label;
    public final long color;

    public Category(String label, long color) {
        this.label = label;
        this.color = color;
    }

    /**
     * The string form is the label alone and leaves out the colour.
     */
    @Override
    public String toString() {
        return label;
    }
}
