/*
 * Shows a message in a Snackbar whose content is a custom inflated layout on a transparent
 * background. The current bar and its anchor view are kept in static fields. showSnackbar ignores
 * views that are null or detached and replaces the stored bar with a new one. Both fields are
 * cleared when that bar is dismissed or the message is empty. After the first layout pass, the
 * bar's CoordinatorLayout behavior is swapped for one that blocks swipe-to-dismiss.
 */
package app.ui.state;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.rp.e_wallet.core.others.util.DisableSwipeBehavior;

import app.WalletApp;
import com.danbro.app.R;

public class SnackbarHelper {
    public static Snackbar snackbar;
    public static View anchor;

    public static void showSnackbar(View coordinatorLayout, String message) {
        if (coordinatorLayout == null) {
             return;
        }
        if (coordinatorLayout.getParent() == null) {
            return;
        }
        anchor = coordinatorLayout;
        if(message.equalsIgnoreCase(WalletApp.appContext.getResources().getString(R.string.NO_INTERNET))) {
            // setDuration(3000) overrides LENGTH_SHORT, so either branch shows the bar for 3
            // seconds.
            snackbar = Snackbar.make(coordinatorLayout, "", Snackbar.LENGTH_SHORT);
            snackbar.setDuration(3000);
        }else {
            snackbar = Snackbar.make(coordinatorLayout, "", Snackbar.LENGTH_SHORT);
            snackbar.setDuration(3000);

        }
        LayoutInflater inflater = (LayoutInflater) coordinatorLayout.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View snackView = inflater.inflate(R.layout.snackbar_view, null);
        // The default background is made transparent so only the inflated snackbar_view is
        // visible.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        TextView textViewTop = snackView.findViewById(R.id.MESSAGE_TEXT);
        textViewTop.setText(message);

        final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Index 0 puts the custom view before the layout's built-in message views.
        layout.addView(snackView, 0);

        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar dismissed, int event) {
                // The identity check keeps a late dismissal of an older bar from clearing the
                // fields that now belong to a newer one.
                if (snackbar == dismissed) {
                    snackbar = null;
                    anchor = null;
                }
            }
        });
        // An empty or null message is dismissed at once instead of shown, and the fields are
        // cleared here directly.
        if (!TextUtils.isEmpty(message))
            snackbar.show();
        else {
            snackbar.dismiss();
            snackbar = null;
            anchor = null;
        }



        // Once laid out, swap in a behavior that disables swipe-to-dismiss.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

               ViewGroup.LayoutParams params = layout.getLayoutParams();
                // The behavior only applies when the bar sits in a CoordinatorLayout; other
                // parents are left unchanged.
                if (params instanceof CoordinatorLayout.LayoutParams){
                    ((CoordinatorLayout.LayoutParams) params).setBehavior( new DisableSwipeBehavior());
                    layout.setLayoutParams(params);
                }

                // The listener removes itself, so the behavior is set after the first layout only
                // and not on every pass.
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }



}
