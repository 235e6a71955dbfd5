/*
 * setBarcodeText has to be called before the view is created. onCreateView copies the text into a
 * new CouponViewModel2 and binds it as the layout's ticket variable. After that, the view shows
 * the code that was held at creation, and later calls to setBarcodeText do not update a view
 * already on screen. The stored ItemClickCallback is never read by this class.
 */
package com.tt.order.core.utils.barcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.danbro.app.R;

import app.coupon2.CouponViewModel2;
import app.databinding.ScratchTicketBinding;

/**
 * Shows a coupon code as a barcode ticket (dialog_barcode): both barcode images and both texts
 * show the code given by setBarcodeText.
 */
public class BarcodeDialog extends DialogFragment {
    private String barcodeText;
    private ItemClickCallback itemClickCallback;

    public interface ItemClickCallback {
    }

    public void setBarcodeText(String barcodeText) {
        this.barcodeText = barcodeText;
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScratchTicketBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_barcode, container, false);
        // A fresh ticket model is made each time the view is created, so nothing is shared between
        // views.
        CouponViewModel2 ticket = new CouponViewModel2();
        ticket.setCouponCode(barcodeText);
        binding.setTicket(ticket);
        return binding.getRoot();
    }
}
