// Stand-in for androidx.compose.ui.text.font.ResourceFont (renamed): a font resource and its weight.
package app.core;

public final class FontResource {
    public final int resId;
    public final FontWeight weight;

    public FontResource(int resId, FontWeight weight) {
        this.resId = resId;
        this.weight = weight;
    }

    @Override public String toString() { return "ResourceFont(resId=" + resId + ", weight=" + weight + ")"; }
}
