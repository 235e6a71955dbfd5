/*
 * Encodes text as an Aztec symbol with zxing's Encoder and scales the result into a bitmap at
 * least as large as requested. encode reads charset, error-correction and layer hints over
 * defaults. encodeToMatrix checks the format and turns the text into bytes. renderScaled enlarges
 * every module by one whole-number factor and centers the symbol.
 */
package barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.zxing.aztec.encoder.Encoder;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.aztec.encoder.AztecCode;

/*
This class renders an Aztec code as a {@link BitMatrix}.
*/
public final class AztecWriter implements Writer {

   /*
   @param contents The contents to encode in the barcode
   @param format The barcode format to generate
   @param width The preferred width in pixels
   @param height The preferred height in pixels
   @param hints Additional parameters to supply to the encoder
   
   @return {@link BitMatrix} representing encoded barcode image
   */
   @Override
   public BitMatrix encode(String contents,
                           BarcodeFormat format,
                           int width, int height,
                           Map<EncodeHintType,?> hints) {

      // When no hint overrides them, the defaults are ISO-8859-1 text, 33 percent error
      // correction, and 0 layers, which lets the encoder pick the symbol size.
      Charset charset = StandardCharsets.ISO_8859_1;
      int eccPercent = 33;
      int layers = 0;
      if (hints != null) {
         if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
            // The hint is read through toString, so a Charset or its name both work, and an
            // unknown name makes Charset.forName throw.
            charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
         }
         if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            // A non-numeric hint makes Integer.parseInt throw NumberFormatException, and this
            // happens before the format check.
            eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
         }
         if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
            layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
         }
      }
      return encodeToMatrix(contents, format, width, height, charset, eccPercent, layers);
   }

   private static BitMatrix encodeToMatrix(String contents,
                                           BarcodeFormat format,
                                           int width,
                                           int height,
                                           Charset charset,
                                           int eccPercent,
                                           int layers) {
      if (format != BarcodeFormat.AZTEC) {
         throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
      }
      // getBytes replaces characters the charset cannot map, so text outside ISO-8859-1 is altered
      // unless a charset hint is given.
      AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
      return renderScaled(aztec, width, height);
   }

   private static BitMatrix renderScaled(AztecCode aztec, int width, int height) {
      BitMatrix matrix = aztec.getMatrix();
      if (matrix == null) {
         throw new IllegalStateException();
      }
      int matrixWidth = matrix.getWidth();
      int matrixHeight = matrix.getHeight();
      // A requested size smaller than the symbol is raised to the symbol size, so the output is
      // never cropped.
      int outputWidth = Math.max(width, matrixWidth);
      int outputHeight = Math.max(height, matrixHeight);
      // For example, a 15 by 15 symbol asked at 100 by 80 gives scale min(6, 5) = 5 and a 75 by 75
      // image, with left padding (100 - 75) / 2 = 12 and top padding (80 - 75) / 2 = 2.
      int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

      int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
      int topPadding = (outputHeight - (matrixHeight * scale)) / 2;
      BitMatrix output = new BitMatrix(outputWidth, outputHeight);

      for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
         // Write the contents of this row of the barcode
         for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
            if (matrix.get(inputX, inputY)) {
               // Each dark module becomes a scale-by-scale square, and light modules stay unset.
               output.setRegion(outputX, outputY, scale, scale);
            }
         }
      }

      return output;
   }
}
