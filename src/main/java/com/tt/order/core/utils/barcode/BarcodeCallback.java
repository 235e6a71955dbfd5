package com.tt.order.core.utils.barcode;

import android.graphics.Bitmap;

/**
 * Result of BarcodeGenerator: the rendered barcode, or why it could not be rendered.
 */
public interface BarcodeCallback {
    void onSuccess(Bitmap bitmap);

    void onError(Throwable throwable);
}
