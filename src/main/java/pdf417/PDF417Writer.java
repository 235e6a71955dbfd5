/*
 * Renders text as a PDF417 barcode bitmap for ZXing's Writer interface. encode() checks the format
 * and configures a PDF417 encoder from optional hints. encodeMatrix() then generates the symbol,
 * rotates it to match the requested box and scales it by the largest whole factor that fits.
 * Finally, buildMatrix() copies the result into a BitMatrix with a margin on every side.
 */
package pdf417;

import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.EncodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

public final class PDF417Writer implements Writer {

    /**
     * Default margin in pixels on each side, used when no MARGIN hint is given.
     */
    private static final int WHITE_SPACE = 30;

    private static final int DEFAULT_ERROR_CORRECTION_LEVEL = 2;

    /**
     * Each byte equal to 1 becomes a set pixel. For a 3x5 input with margin 2, the matrix is 9
     * wide and 7 tall; input row 0 lands at y=4 and row 2 at y=2.
     */
    private static BitMatrix buildMatrix(byte[][] densities, int margin) {
        BitMatrix matrix = new BitMatrix(
                densities[0].length + 2 * margin,
                densities.length + 2 * margin);
        matrix.clear();
        // Input rows are written from the bottom of the matrix upwards.
        int y = matrix.getHeight() - margin - 1;

        for (int row = 0; row < densities.length; row++) {
            byte[] line = densities[row];
            for (int col = 0; col < densities[0].length; col++) {
                if (line[col] == 1) {
                    matrix.set(col + margin, y);
                }
            }
            y--;
        }

        return matrix;
    }

    private static BitMatrix encodeMatrix(
            PDF417 encoder, String msg, int errorCorrectionLevel,
            int width, int height, int margin) throws WriterException {

        encoder.generateBarcodeLogic(msg, errorCorrectionLevel);

        // Each module is 1 pixel wide and each row 4 pixels tall. This matrix only sizes the scale
        // unless the scale stays at 1.
        byte[][] bitColumnMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // Rotate when the requested orientation does not match the barcode's.
        if ((height > width) != (bitColumnMatrix[0].length < bitColumnMatrix.length)) {
            bitColumnMatrix = rotate(bitColumnMatrix);
            rotated = true;
        }

        // Integer division: a 200x40 matrix in a 400x100 box gives scaleX 2, scaleY 2 and scale 2.
        int scaleX = width / bitColumnMatrix[0].length;
        int scaleY = height / bitColumnMatrix.length;
        int scale = Math.min(scaleX, scaleY);

        // The symbol is regenerated at the chosen scale, keeping the 1:4 ratio via scale << 2. It
        // is rotated again because getScaledMatrix returns the unrotated layout. When scale is 0
        // or 1, the 1:4 matrix is used as is, even if it is larger than requested.
        if (scale > 1) {
            byte[][] scaledMatrix =
                    encoder.getBarcodeMatrix().getScaledMatrix(scale, scale << 2);
            if (rotated) {
                scaledMatrix = rotate(scaledMatrix);
            }
            return buildMatrix(scaledMatrix, margin);
        }
        return buildMatrix(bitColumnMatrix, margin);
    }

    /**
     * Quarter turn: in[y][x] moves to out[x][rows-1-y]. A 2x3 input becomes 3x2, and in[0][0] ends
     * up at out[0][1].
     */
    private static byte[][] rotate(byte[][] in) {
        byte[][] out = new byte[in[0].length][in.length];
        for (int y = 0; y < in.length; y++) {
            int yOut = in.length - y - 1;
            for (int x = 0; x < in[0].length; x++) {
                out[x][yOut] = in[y][x];
            }
        }
        return out;
    }

    @Override
    public BitMatrix encode(String contents, com.google.zxing.BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {

        if (format != com.google.zxing.BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();

        int margin = WHITE_SPACE;
        int errorCorrectionLevel = DEFAULT_ERROR_CORRECTION_LEVEL;

        // Hint values are read through toString(), so typed values and strings both work. A
        // non-numeric MARGIN or ERROR_CORRECTION throws NumberFormatException, and an unknown
        // compaction or charset name throws.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                Dimensions dim = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dim.getMaxCols(), dim.getMinCols(), dim.getMaxRows(), dim.getMinRows());
            }

            if (hints.containsKey(EncodeHintType.MARGIN)) {
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
                encoder.setEncoding(encoding);
            }
        }

        return encodeMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
    }
}
