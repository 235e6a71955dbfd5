package app.util;

import android.annotation.SuppressLint;
import android.app.Service;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.tt.order.core.utils.others.DisableSwipeBehavior;

import app.context.OrderApplication;
import com.danbro.app.R;

public class SnackbarHelper {

    /**
     * Holds only the most recent snackbar; every show method overwrites it, so earlier instances
     * are no longer reachable from here.
     */
    public static Snackbar snackbar;
    public static View anchorView;

    /**
     * Drops the static references to the view and the snackbar shown on it once the view is
     * detached from its window, so a closed screen is not kept in memory.
     */
    private static void releaseOnDetach(View view, final Snackbar shownSnackbar) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (anchorView == v) {
                    anchorView = null;
                }
                if (snackbar == shownSnackbar) {
                    snackbar = null;
                }
            }
        });
    }

    /**
     * Shows an indefinite snackbar with a custom message view.
     *
     * @param view view to attach the snackbar to
     * @param text message to show; an empty message dismisses the snackbar
     */
    public static void showSnackbar(View view, String text) {
        if (view == null) {
            return;
        }
        // A view with no parent is skipped, so nothing is built for detached views.
        if (view.getParent() == null) {
            return;
        }
        snackbar = Snackbar
                .make(view, "", Snackbar.LENGTH_INDEFINITE);
        // inflate custom message view
        LayoutInflater layoutInflater = (LayoutInflater) view.getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so its layout params come from the snackbar layout when it is
        // added below.
        @SuppressLint("InflateParams") View snackView = layoutInflater.inflate(R.layout.snackbar_message, null);

        // Textview inside view
        TextView textViewTop = snackView.findViewById(R.id.snackbarMessageText);

        //set the text to snackbar layout
        textViewTop.setText(text);

        //get snackbar layout
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();

        textViewTop.setGravity(Gravity.END);
        // Index 0 puts the custom view ahead of the snackbar layout's own children.
        snackBarView.addView(snackView, 0);

        // Empty or null text takes the else branch.
        if(!TextUtils.isEmpty(text)) {
            snackbar.show();
        } else {
            snackbar.dismiss();
        }
        releaseOnDetach(view, snackbar);
    }


    /**
     * Shows a styled snackbar attached to the given view, with swiping disabled.
     * @param view view to attach the snackbar to
     * @param text message to show; an empty message dismisses the snackbar
     */
    public static void showStyledSnackbar(View view, String text) {
        if (view == null) {
            return;
        }
        if (view.getParent() == null) {
            return;
        }

        // Kept in a static field after the method returns, until the next styled call replaces it
        // or the view is detached from its window.
        anchorView = view;

        //The persistent message stays until dismissed, any other one is shown for 5 seconds.
        if (text !=null && text.equalsIgnoreCase(OrderApplication.getAppContext().getResources().getString(R.string.persistentSnackbarMessage))) {
            // Case-insensitive match against the persistent message string; null text always gets
            // the 5000 ms branch.
            snackbar = Snackbar
                    .make(anchorView, "", Snackbar.LENGTH_INDEFINITE);
        } else {
            snackbar = Snackbar
                    .make(anchorView, "", Snackbar.LENGTH_SHORT);
            snackbar.setDuration(5000);
        }

        LayoutInflater layoutInflater = (LayoutInflater) anchorView.getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View snackView = layoutInflater.inflate(R.layout.styled_snackbar, null);
        // Transparent so that only the inflated view's own background is visible.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        TextView textViewTop = snackView.findViewById(R.id.styledSnackbarText);
        LinearLayout frameLayout = snackView.findViewById(R.id.styledSnackbarContainer);
        textViewTop.setText(text);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.addView(snackView, 0);

        // change background color according to messages
        if (text !=null && text.equalsIgnoreCase(OrderApplication.getAppContext().getResources().getString(R.string.highlightedSnackbarMessage))) {
            // Only the highlighted message string gets this background; null or any other text
            // gets the default one.
            frameLayout.setBackground(OrderApplication.getAppContext().getResources().getDrawable(R.drawable.highlighted_snackbar_background));
        } else {
            frameLayout.setBackground(OrderApplication.getAppContext().getResources().getDrawable(R.drawable.default_snackbar_background));
        }

        if(!TextUtils.isEmpty(text)) {
            snackbar.show();
        } else {
            snackbar.dismiss();
        }


        releaseOnDetach(anchorView, snackbar);

        // The behavior is set on the first layout pass, when the params can be checked as
        // CoordinatorLayout params; under any other parent nothing changes. The listener then
        // removes itself, so this runs only once.
        snackbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = snackbarLayout.getLayoutParams();
                if (params instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
                    coordinatorParams.setBehavior(new DisableSwipeBehavior());
                    snackbarLayout.setLayoutParams(params);
                }
                snackbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Shows a styled snackbar attached to the given view, with swiping disabled.
     * @param text message to show; an empty message dismisses the snackbar
     * @param view view to attach the snackbar to
     */
    public static void showBannerSnackbar(String text, View view) {
        // Unlike showStyledSnackbar, there is no parent check here.
        if (view == null) {
            return;
        }

        //The persistent message stays until dismissed, any other one is shown for 5 seconds.
        if (text.equalsIgnoreCase(OrderApplication.getAppContext().getResources().getString(R.string.persistentSnackbarMessage))) {
            // Text must not be null, because equalsIgnoreCase is called on it directly. The
            // background is never switched for the highlighted message.
            snackbar = Snackbar
                    .make(view, "", Snackbar.LENGTH_INDEFINITE);
        } else {
            snackbar = Snackbar
                    .make(view, "", Snackbar.LENGTH_SHORT);
            snackbar.setDuration(5000);
        }

        LayoutInflater layoutInflater = (LayoutInflater) view.getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View snackView = layoutInflater.inflate(R.layout.styled_snackbar, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        TextView textViewTop = snackView.findViewById(R.id.styledSnackbarText);
        textViewTop.setText(text);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.addView(snackView, 0);

        if(!TextUtils.isEmpty(text)) {
            snackbar.show();
        } else {
            snackbar.dismiss();
        }
        releaseOnDetach(view, snackbar);

        snackbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = snackbarLayout.getLayoutParams();
                if (params instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
                    coordinatorParams.setBehavior(new DisableSwipeBehavior());
                    snackbarLayout.setLayoutParams(params);
                }
                snackbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

}
