/*
 * One-button Dialog that takes its texts in the constructor. onCreate inflates the layout, shows
 * the texts and hides the progress bar. The button calls onConfirm without dismissing, so the
 * callback decides when to close the dialog.
 */
package com.tt.order.core.utils.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.danbro.app.R;

public class SingleButtonConfirmationDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public TextView positiveButton;
    public TextView messageView;
    private TextView titleView;
    private ProgressBar progressBar;
    private String title;
    private String message;
    private String buttonText;
    private String extraText;
    /**
     * Must be set before the button is tapped, because onClick calls it without a null check.
     */
    private ConfirmationCallcack callback;

    public SingleButtonConfirmationDialog(Context context,
                                          String title,
                                          String message,
                                          String buttonText) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.extraText = extraText;
    }

    public void setCallback(ConfirmationCallcack callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.positiveButtonId) {
            callback.onConfirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; a feature request after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.single_button_dialog_layout);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        positiveButton = (TextView) findViewById(R.id.positiveButtonId);
        titleView = (TextView) findViewById(R.id.titleId);
        messageView = (TextView) findViewById(R.id.messageId);
        progressBar = (ProgressBar) findViewById(R.id.progressBarId);
        // The progress bar starts hidden on every creation; this class never shows it.
        progressBar.setVisibility(View.GONE);
        titleView.setText(title);
        positiveButton.setText(buttonText);
        messageView.setText(message);
        positiveButton.setOnClickListener(this);
    }

    public interface ConfirmationCallcack {
        void onConfirm();
    }

}
