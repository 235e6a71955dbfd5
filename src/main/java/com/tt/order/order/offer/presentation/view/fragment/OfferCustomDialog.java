package com.tt.order.order.offer.presentation.view.fragment;

import android.app.Dialog;
import android.content.Context;

import com.danbro.app.R;

/**
 * Asks how an offer is to be ordered (OfferDetailFragment): delivery or pickup; the choice goes to
 * the callback.
 */
public class OfferCustomDialog extends Dialog {

    public interface OfferDialogCallBack {
        void onDeliverySelected();

        void resume();
    }

    public OfferCustomDialog(Context context, OfferDialogCallBack callBack) {
        super(context);
        setContentView(R.layout.layout_offer_custom_dialog);
        findViewById(R.id.deliveryOption).setOnClickListener(view -> {
            dismiss();
            callBack.onDeliverySelected();
        });
        findViewById(R.id.pickupOption).setOnClickListener(view -> {
            dismiss();
            callBack.resume();
        });
    }
}
