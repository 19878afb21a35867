// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle (renamed).
package app.core;

public interface ForegroundStyle {
    float getAlpha();

    long getRawValue();

    ForegroundStyle resolve(ValueSupplier supplier);

    PaintBrush getBrush();

    ForegroundStyle mergeWith(ForegroundStyle other);
}
