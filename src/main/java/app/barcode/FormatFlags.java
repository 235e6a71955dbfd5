/*
 * Wraps an int bit set in which each power of two from 1 to 4096 selects one ZXing barcode format,
 * as listed in the static table. Instances come from the nested Builder, and equality and hashing
 * look only at the int, so two instances with the same bits are interchangeable as map keys.
 */
package app.barcode;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;

import java.util.HashMap;
import java.util.Map;

import auth.common.ObjectsUtil;

public class FormatFlags {
    
    /**
     * Collects bits into flags, which start at zero, meaning no entry of the format table matches;
     * build() captures the current value in a new immutable FormatFlags.
     */
    public static class Builder {
        private int flags = 0;
    
        @NonNull
        public FormatFlags build() {
            return new FormatFlags(flags);
        }
    }
    
    // Maps each flag bit to its barcode format.
    @SuppressLint("")
    private static final Map<Integer, BarcodeFormat> formatsByFlag;
    
    static {
        // Keys are distinct powers of two, so they can be ORed without overlap: for example, 1 |
        // 256 = 257 carries both CODE_128 and QR_CODE.
        formatsByFlag = new HashMap<>();
    
        formatsByFlag.put(1, BarcodeFormat.CODE_128);
        formatsByFlag.put(2, BarcodeFormat.CODE_39);
        formatsByFlag.put(4, BarcodeFormat.CODE_93);
        formatsByFlag.put(8, BarcodeFormat.CODABAR);
        formatsByFlag.put(16, BarcodeFormat.DATA_MATRIX);
        formatsByFlag.put(32, BarcodeFormat.EAN_13);
        formatsByFlag.put(64, BarcodeFormat.EAN_8);
        formatsByFlag.put(128, BarcodeFormat.ITF);
        formatsByFlag.put(256, BarcodeFormat.QR_CODE);
        formatsByFlag.put(512, BarcodeFormat.UPC_A);
        formatsByFlag.put(1024, BarcodeFormat.UPC_E);
        formatsByFlag.put(2048, BarcodeFormat.PDF_417);
        formatsByFlag.put(4096, BarcodeFormat.AZTEC);
    }
    
    private final int flags;
    
    private FormatFlags(int flags) {
        this.flags = flags;
    }
    
    @Override
    public boolean equals(Object other) {
        // Same instance is equal without reading fields.
        if (other == this) {
            return true;
        }
        if (!(other instanceof FormatFlags)) {
            return false;
        }
        FormatFlags formatFlags = (FormatFlags) other;
        // Equality depends solely on the bit set, so the format table plays no part.
        return flags == formatFlags.flags;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same int that equals compares, so equal instances always share a hash code.
        return ObjectsUtil.hashOf(flags);
    }
}
