/*
 * Draws a QR code for composed UI. show remembers one painter in the composer slot and rebuilds it
 * from bitmap only when content changes. bitmap encodes the text as UTF-8 with ZXing and turns
 * each module into one pixel.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/** The pairing panel's QR code (BirthdayAndPairingContent): the image of content, drawn with ZXing (com.google.zxing:core), size dp square. */
public final class QrCodeImage {
    private QrCodeImage() {
    }

    public static void show(String content, float size, Object modifier, Object composer, int changed) {
        UiComposer c = (UiComposer) composer;
        // Checks content first, so the changed flag is read before rememberedValue.
        boolean contentChanged = c.changed(content);
        Object painter = c.rememberedValue();
        // The bitmap is rebuilt only when the text changes or nothing was remembered yet, so the
        // same content never encodes twice.
        if (contentChanged || painter == SlotMarkers.EMPTY) {
            painter = new PainterSource(0, new BitmapDrawable(AppContext.app.getResources(), bitmap(content)));
            c.updateRememberedValue(painter);
        }
        PainterSource.Image((PainterSource) painter, content, ModifierExtensions.size(modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier, size), c);
    }

    /** One pixel per module, black on white, with a one-module quiet zone. */
    public static Bitmap bitmap(String content) {
        Map hints = new HashMap();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // Width and height 0 let ZXing use its smallest size, one pixel per module plus the
            // one-module margin.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException tooLong) {
            throw new IllegalArgumentException(tooLong);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels go in row-major order (y·width + x), which is the layout createBitmap
                // expects for this stride.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
