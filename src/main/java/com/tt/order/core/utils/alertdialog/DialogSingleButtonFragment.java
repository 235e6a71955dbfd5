/*
 * Shows a title, a message and one button in a DialogFragment whose texts travel in its arguments
 * bundle. The four-argument constructor fills both the fields and the arguments. onCreateView
 * reads the arguments back when they exist, so they take priority over the fields, then binds the
 * views and hides the progress bar.
 */
package com.tt.order.core.utils.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.danbro.app.R;

/**
 * One-button dialog fragment. The button only calls onConfirm and does not dismiss, so the
 * callback has to close it; a dialog the framework recreated has no callback, and its button
 * closes it.
 */
public class DialogSingleButtonFragment extends DialogFragment implements View.OnClickListener {
    public Context context;
    public TextView positiveButton;
    public TextView messageView;
    private TextView titleView;
    private ProgressBar progressBar;
    private String title;
    private String message;
    private String buttonText;
    private String subtitle;
    /**
     * Not saved in the arguments, so it has to be set again on each new instance.
     */
    private ConfirmationCallcack callback;

    /** The framework recreates the dialog through this constructor; its texts come back from the arguments. */
    public DialogSingleButtonFragment() {
    }

    /**
     * The texts are also kept in the arguments, so a recreated dialog shows them again.
     */
    public DialogSingleButtonFragment(Context context,
                                      String title,
                                      String message,
                                      String buttonText) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.subtitle = subtitle;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        arguments.putString("buttonText", buttonText);
        setArguments(arguments);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public void setCallback(ConfirmationCallcack callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.positiveButtonId) {
            if (callback != null) callback.onConfirm();
            else dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_button_fragment_layout, container, false);
        // The transparent background lets the layout's own background show. No-title is requested
        // here because DialogFragment sets the dialog's content only after onCreateView returns.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        positiveButton = (TextView) view.findViewById(R.id.positiveButtonId);
        titleView = (TextView) view.findViewById(R.id.titleId);
        messageView = (TextView) view.findViewById(R.id.messageId);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarId);
        // The progress bar is hidden on every creation; nothing shown here makes it visible.
        progressBar.setVisibility(View.GONE);
        // Arguments are missing only when the no-argument constructor was used without
        // setArguments; then the fields, also null, are shown.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
            buttonText = getArguments().getString("buttonText");
        }
        titleView.setText(title);
        positiveButton.setText(buttonText);
        messageView.setText(message);
        positiveButton.setOnClickListener(this);
        return view;
    }

    public interface ConfirmationCallcack {
        void onConfirm();
    }

}
