/*
 * Shows a message in a snackbar whose content is an inflated custom layout, recording the snackbar
 * and its anchor view in two static fields. A dismissal callback clears those fields only while
 * that snackbar is still the recorded one; an empty message clears them at once without showing
 * anything. After the first layout pass, a snackbar inside a CoordinatorLayout gets a replacement
 * behavior.
 */
package app.binding2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.danbro.app.R;

import app.di2.App;

import com.google.android.material.snackbar.Snackbar;
import com.rp.giftcard.core.others.util.DisableSwipeBehavior;

public class SnackbarUtil {

    public static Snackbar currentSnackbar;
    public static View currentView;

    public static void showMessage(final View view, String message) {

        // A null or detached view has no parent to host the snackbar, so nothing is shown and the
        // static fields keep their old values.
        if (view == null) return;

        if (view.getParent() == null) {
            return;
        }
        currentView = view;
        // Both branches build the same snackbar
        if (message.equalsIgnoreCase((App.appContext.getResources().getString(R.string.no_internet_connection)))) {
            currentSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
            // The 3000 ms duration replaces the LENGTH_SHORT given to make.
            currentSnackbar.setDuration(3000);
        } else {
            currentSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
            currentSnackbar.setDuration(3000);
        }

        LayoutInflater mInflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View snackView = mInflater.inflate(R.layout.element_notification, null);
        currentSnackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        TextView textView = snackView.findViewById(R.id.message);
        textView.setText(message);

        final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) currentSnackbar.getView();
        // Index 0 places the custom view ahead of the snackbar's own children.
        layout.addView(snackView, 0);

        currentSnackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // The identity check keeps a late dismissal of an older snackbar from clearing a
                // newer one.
                if (currentSnackbar == snackbar) {
                    currentSnackbar = null;
                    currentView = null;
                }
            }
        });
        if (!TextUtils.isEmpty(message)) {
            currentSnackbar.show();
        } else {
            // For an empty message the fields are reset here directly rather than left to the
            // callback.
            currentSnackbar.dismiss();
            currentSnackbar = null;
            currentView = null;
        }

        // Replace the swipe-to-dismiss behavior once the snackbar is laid out
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                    ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(new DisableSwipeBehavior());
                    ((Snackbar.SnackbarLayout) layout).setLayoutParams(layoutParams);
                }
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

}
