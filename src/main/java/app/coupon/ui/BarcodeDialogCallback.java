/*
 * Implements the barcode dialog's item-click callback and holds only the dialog it was created
 * for.
 */
package app.coupon.ui;

import com.tt.order.core.utils.barcode.BarcodeDialog;

public final class BarcodeDialogCallback implements BarcodeDialog.ItemClickCallback {
  public BarcodeDialogCallback(BarcodeDialog dialog) {
    this.dialog = dialog;
  }

  public final BarcodeDialog dialog;
}
