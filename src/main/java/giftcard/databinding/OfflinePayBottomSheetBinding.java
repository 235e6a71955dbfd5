/*
 * Holds the three views of an offline payment bottom sheet as final public fields: the sheet
 * container, a barcode image and a barcode message. The constructor sets these fields and passes
 * the binding component, root and local field count to ViewDataBinding.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for giftcard_offline_pay_bottomsheet: the views and variables that its callers use.
 */
public abstract class OfflinePayBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ewallateOfflineSheet;
    @NonNull
    public final android.widget.ImageView barcodeImage;
    @NonNull
    public final android.widget.TextView barcodeMessage;

    protected OfflinePayBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout ewallateOfflineSheet
        , android.widget.ImageView barcodeImage
        , android.widget.TextView barcodeMessage
        ) {
        // The local field count tells ViewDataBinding how many observables a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ewallateOfflineSheet = ewallateOfflineSheet;
        this.barcodeImage = barcodeImage;
        this.barcodeMessage = barcodeMessage;
    }
}
