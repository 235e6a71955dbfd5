package app.barcode;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_ml.p0_2;

import java.util.HashMap;
import java.util.Map;

import auth.common.ObjectsUtil;

public class FormatFlags {
    
    public static class Builder {
        private int flags = 0;
    
        @NonNull
        public FormatFlags build() {
            return new FormatFlags(flags);
        }
    }
    
    // Maps each flag bit to its barcode format.
    @SuppressLint("")
    private static final Map<Integer, p0_2> formatsByFlag;
    
    static {
        formatsByFlag = new HashMap<>();
    
        formatsByFlag.put(1, p0_2.CODE_128);
        formatsByFlag.put(2, p0_2.CODE_39);
        formatsByFlag.put(4, p0_2.CODE_93);
        formatsByFlag.put(8, p0_2.CODABAR);
        formatsByFlag.put(16, p0_2.DATA_MATRIX);
        formatsByFlag.put(32, p0_2.EAN_13);
        formatsByFlag.put(64, p0_2.EAN_8);
        formatsByFlag.put(128, p0_2.ITF);
        formatsByFlag.put(256, p0_2.QR_CODE);
        formatsByFlag.put(512, p0_2.UPC_A);
        formatsByFlag.put(1024, p0_2.UPC_E);
        formatsByFlag.put(2048, p0_2.PDF417);
        formatsByFlag.put(4096, p0_2.AZTEC);
    }
    
    private final int flags;
    
    private FormatFlags(int flags) {
        this.flags = flags;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FormatFlags)) {
            return false;
        }
        FormatFlags formatFlags = (FormatFlags) other;
        return flags == formatFlags.flags;
    }
    
    @Override
    public int hashCode() {
        return ObjectsUtil.hashOf(flags);
    }
}
