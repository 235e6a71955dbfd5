/*
 * Two-button confirmation dialog. The constructor stores the title, message and button labels;
 * onCreate inflates the layout and shows them. Either button calls the matching callback method
 * and then dismisses. The positive label decides which button gets the highlight colour.
 * setCallback must be called before a button can be tapped.
 */
package com.tt.order.core.utils.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.context.OrderApplication;
import com.danbro.app.R;

public class ConfirmationDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public TextView positiveButton;
    public TextView negativeButton;
    public TextView messageView;
    private TextView titleView;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    /**
     * It must be set before any click, because onClick calls it without a null check.
     */
    private ConfirmationCallcack callback;

    public ConfirmationDialog(Context context,
                              String title,
                              String message,
                              String positiveText,
                              String negativeText) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public void setCallback(ConfirmationCallcack callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The callback runs before dismiss, so it can still use the dialog and its views.
        if (id == R.id.positiveButtonId) {
            callback.onConfirm();
            this.dismiss();
        } else if (id == R.id.negativeButtonId) {
            callback.onCancel();
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.confirmation_dialog_layout);
        // This is applied after setContentView so the window spans the screen width while its
        // height wraps the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        positiveButton = (TextView) findViewById(R.id.positiveButtonId);
        negativeButton = (TextView) findViewById(R.id.negativeButtonId);
        titleView = (TextView) findViewById(R.id.titleId);
        messageView = (TextView) findViewById(R.id.messageId);
        titleView.setText(title);
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);
        messageView.setText(message);
        // Example: if the positive label equals R.string.highlightedButtonText, ignoring case,
        // positive gets highlightColor and negative gets dimColor. Any other label swaps them, so
        // the negative button is highlighted.
        if (positiveText.equalsIgnoreCase(OrderApplication.getAppContext().getString(R.string.highlightedButtonText))){
            positiveButton.setTextColor(androidx.core.content.ContextCompat.getColor(OrderApplication.getAppContext(), R.color.highlightColor));
            negativeButton.setTextColor(androidx.core.content.ContextCompat.getColor(OrderApplication.getAppContext(), R.color.dimColor));
        }else {
            positiveButton.setTextColor(androidx.core.content.ContextCompat.getColor(OrderApplication.getAppContext(), R.color.dimColor));
            negativeButton.setTextColor(androidx.core.content.ContextCompat.getColor(OrderApplication.getAppContext(), R.color.highlightColor));
        }
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    public interface ConfirmationCallcack {
        void onConfirm();
        void onCancel();
    }

}
