/*
 * Shows a dialog summarising a product's earlier cart selection, from which the user can repeat
 * it, edit it or close. The product and cart item come from the "product_data" and
 * "SHOPPING_CART_ITEM_LIST" arguments and are wrapped in a CartItemViewModel2 bound to the layout.
 * Repeat and edit report the button id to the host through CustomizeAddonRepeatCallback and then
 * dismiss, while close and back only dismiss.
 */
package com.tt.order.order.menu.presentation.view.others;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.OrderSummaryBinding;
import app.location5.CartItemViewModel2;
import com.danbro.app.R;

import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.menu.data.model.MenuProduct;

public class MenuPreviousSelectionDialog extends DialogFragment implements View.OnClickListener {

    OrderSummaryBinding standardBinding;
    CartItemViewModel2 presenter;
    MenuProduct product;
    ShoppingCartItemModel cartItems;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Context.getColor(int) needs API 23, so the transparent background and status bar colour
        // are set only from Build.VERSION_CODES.M on.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setStatusBarColor(getActivity().getColor(R.color.statusBar));
        }
        return dialog;
    }


    /**
     * action is R.id.btnRepeat or R.id.btnEdit.
     */
    public interface CustomizeAddonRepeatCallback {
        void onRepeatAction(int action);
    }

    /**
     * Must be set before a repeat or edit click, because onClick calls it without a null check.
     */
    MenuPreviousSelectionDialog.CustomizeAddonRepeatCallback repeatCallback;

    public void setRepeatCallback(MenuPreviousSelectionDialog.CustomizeAddonRepeatCallback callback) {
        this.repeatCallback = callback;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnClose) {
            dismiss();
        } else if(v.getId()== R.id.btnRepeat){
            // The host gets the action before the dialog is dismissed.
            repeatCallback.onRepeatAction(R.id.btnRepeat);
            dismiss();
        }else if(v.getId()== R.id.btnEdit){
            repeatCallback.onRepeatAction(R.id.btnEdit);
            dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the existing binding's root instead of inflating again.
        if (standardBinding != null) {
            return standardBinding.getRoot();
        }
        standardBinding = DataBindingUtil.inflate(inflater, R.layout.menu_previous_customizable_layout, container, false);
        return standardBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back is consumed after dismissing, without notifying repeatCallback.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) // dismiss the dialog on back press
                {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, product and cartItems stay null and the presenter is built from
        // nulls.
        if (getArguments() != null) {
            product = getArguments().getParcelable("product_data");
            cartItems = getArguments().getParcelable("SHOPPING_CART_ITEM_LIST");
        }
        presenter = new CartItemViewModel2(product,cartItems);
        // Binds the presenter to the layout, which draws the summary from it.
        standardBinding.setViewData(presenter);
        standardBinding.closeView.setOnClickListener(this);
        standardBinding.repeatView.setOnClickListener(this);
        standardBinding.editView.setOnClickListener(this);
    }

}
