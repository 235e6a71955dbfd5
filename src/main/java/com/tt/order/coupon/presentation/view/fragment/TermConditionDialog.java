/*
 * Shows terms-and-conditions text in a bottom-anchored, full-width dialog that cannot be
 * cancelled, and forwards taps on its image and title to the host through ItemClickCallback.
 * onCreateDialog shapes the window, and onCreateView inflates the binding and creates the
 * TextViewModel. onViewCreated then runs initViews, which needs both of those and so must come
 * after them. The text comes from the TERM_CONDITION argument, and with no arguments it is empty.
 * The callback lives only in a field, so a recreated dialog sends no taps until
 * setItemClickCallback is called again.
 */
package com.tt.order.coupon.presentation.view.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.coupon2.TextViewModel;

import app.databinding.WebPageBinding;

import com.danbro.app.R;

public class TermConditionDialog extends DialogFragment {

    private ItemClickCallback clickCallback;
    private TextViewModel viewModel;
    private WebPageBinding binding;

    private void initViews() {

        if (getArguments() != null) {
            viewModel.setText(getArguments().getString("TERM_CONDITION"));
        } else {
            viewModel.setText("");
        }
        // Both listeners report through the one callback method, and the host tells them apart by
        // the view id passed.
        binding.imageView.setOnClickListener(view -> onFirstButtonClick(view));
        binding.titleText.setOnClickListener(view -> onSecondButtonClick(view));
    }

    private void onFirstButtonClick(View view) {
        // With no callback set the tap is dropped, and the dialog stays open because it cannot be
        // cancelled.
        if (clickCallback != null) {
            clickCallback.onItemClick(binding.imageView.getId());
        }
    }

    private void onSecondButtonClick(View view) {
        if (clickCallback != null) {
            clickCallback.onItemClick(binding.titleText.getId());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(relativeLayout);
        // Back press and outside taps cannot close it; only the host, through the callback, can
        // dismiss it. Set on the fragment, which copies its flag onto the dialog after this method.
        setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Full width with content height, so together with BOTTOM gravity the dialog sits along
        // the bottom edge of the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Written into the window attributes before the dialog is shown, so the DialogAnimation
        // style drives its enter and exit.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        return dialog;
    }


    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        this.clickCallback = itemClickCallback;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_term_condtion, container, false);
        viewModel = new TextViewModel();
        binding.setContent(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }


    /**
     * Implemented by the host, which receives the id of the tapped view: binding.imageView or
     * binding.titleText.
     */
    public interface ItemClickCallback {
        void onItemClick(int id);
    }

}
