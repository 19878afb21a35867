// Stand-in for androidx.compose.ui.text.font.FontWeight: a weight from 1 to 1000.
package app.core;

public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400), MEDIUM = new FontWeight(500), SEMI_BOLD = new FontWeight(600), BOLD = new FontWeight(700);

    public final int weight;

    /**
     * Unlike Compose's FontWeight, this accepts weights outside 1 to 1000 without throwing.
     */
    public FontWeight(int weight) { this.weight = weight; }

    @Override public boolean equals(Object o) { return o instanceof FontWeight && ((FontWeight) o).weight == weight; }

    @Override public int hashCode() { return weight; }

    @Override public String toString() { return "FontWeight(weight=" + weight + ")"; }
}
