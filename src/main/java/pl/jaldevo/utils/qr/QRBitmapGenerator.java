/*
 * Renders a barcode into a Bitmap with ZXing. The target width sets a scale factor, and the code
 * is encoded at that reduced scale, doubled for CODE_128. The matrix is painted pixel by pixel in
 * black and white. The result is then scaled back up to the target size, which ResizeCalculator
 * may clamp. Encoding at a fixed small width keeps the per-pixel loop short whatever the view
 * size.
 */
package pl.jaldevo.utils.qr;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public class QRBitmapGenerator {

    /**
     * Width in pixels at which the code is encoded before scaling back up.
     */
    public static final float GEN_WIDTH = 120f;

    private ResizeCalculator resizeCalculator;

    public QRBitmapGenerator(ResizeCalculator resizeCalculator) {
        this.resizeCalculator = resizeCalculator;
    }

    public Bitmap loadCode(BarcodeFormat barcodeFormat, String code, int width, int height) {
        // Example for a 240x240 QR target: genMod = 120/240 = 0.5, so the matrix is 120x120 and
        // resizeBitmap asks ResizeCalculator for 240x240. A CODE_128 target doubles both, encoding
        // 240x240 and asking for 480x480. width must be positive.
        float genMod = GEN_WIDTH / width;

        int genWidth = (int) (width * genMod * code128Mod(barcodeFormat));
        int genHeigth = (int) (height * genMod * code128Mod(barcodeFormat));
        BitMatrix matrix = prepareMatrix(barcodeFormat, code, genWidth, genHeigth);

        Bitmap matrixBitmap = creteBitmapFromMatrix(genWidth, genHeigth, matrix);
        return resizeBitmap(genWidth, genHeigth, genMod, matrixBitmap);
    }

    private BitMatrix prepareMatrix(BarcodeFormat barcodeFormat, String code, int width, int height) {
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = null;
        try {
            EnumMap<EncodeHintType, Object> hashMap = new EnumMap<>(EncodeHintType.class);
            // A zero margin makes the bars fill the whole matrix, with no quiet-zone border.
            hashMap.put(EncodeHintType.MARGIN, 0);
            matrix = writer.encode(code, barcodeFormat, width, height, hashMap);
        } catch (WriterException e) {
            // On encode failure the matrix stays null, and creteBitmapFromMatrix then renders a
            // blank white bitmap.
            e.printStackTrace();
        }

        return matrix;
    }

    private Bitmap creteBitmapFromMatrix(int width, int heigth, BitMatrix matrix) {
        Bitmap bitmap = Bitmap.createBitmap(width, heigth, Bitmap.Config.RGB_565);
        for (int i = 0; i < width; i++) {
            for (int y = 0; y < heigth; y++) {
                bitmap.setPixel(i, y, matrix != null && matrix.get(i, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private Bitmap resizeBitmap(int genWidth, int genHeigth, float genMod, Bitmap matrixBitmap) {
        // Dividing by genMod undoes the reduced encoding scale before ResizeCalculator applies its
        // maximum. Scaling with filter false is nearest-neighbour, so module edges stay hard.
        ResizeCalculator.Size size = resizeCalculator.resize((int) (genWidth / genMod), (int) (genHeigth / genMod));
        return Bitmap.createScaledBitmap(matrixBitmap, size.width, size.height, false);
    }

    private float code128Mod(BarcodeFormat barcodeFormat) {
        return barcodeFormat == BarcodeFormat.CODE_128 ? 2f : 1f;
    }
}
