package com.tt.order.terms_condition.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.AbstractListBinding;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** More's terms entry opens the terms page, which shows the first term the servers' stand-in answers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TermsConditionFragmentMoreTest {

    @Test
    public void showsTheFirstTerm() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        BaseHomeActivity activity = HomeData.launch().get();
        UserRun.tap(termsEntry(activity));

        TermsConditionFragmentMore page = (TermsConditionFragmentMore) shown(activity);
        UserRun.until(() -> shadowOf(page.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals(HomeData.text("termsAndConditions", 0, "description"), shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data);
        // The page shows it (the web view measures the room below the title; Robolectric's web view lays out as 0 high),
        // with no loading placeholder left above it.
        assertTrue(UserRun.until(() -> page.binding.webView.isShown() && page.binding.webView.getMeasuredHeight() > 0 && !page.binding.shimmerLayout.isShown()));
        UserRun.png(page.binding.webView, "terms.png");
    }

    /** Offline, the terms page says so in a dialog whose button reads OK (it read Screen OK, and its message repeated No internet). */
    @Test
    public void offlineSaysSoInADialog() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        BaseHomeActivity activity = HomeData.launch().get();
        View entry = termsEntry(activity);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        UserRun.tap(entry);
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog said = ShadowDialog.getLatestDialog();
        UserRun.png(said.getWindow().getDecorView(), "terms-offline.png");
        assertEquals("[No internet, Check your connection and try again., OK]", UserRun.texts(said.getWindow().getDecorView()).toString());
    }

    /** More's terms entry, as a user finds it: the More tab, its list scrolled down to the entry. */
    private static View termsEntry(BaseHomeActivity activity) throws InterruptedException {
        UserRun.tap(activity.findViewById(R.id.menu_more));
        RecyclerView menu = ((AbstractListBinding) DataBindingUtil.getBinding(shown(activity).requireView())).recyclerView;
        UserRun.until(() -> menu.findViewHolderForAdapterPosition(0) != null); // laid out in the window
        String terms = activity.getString(R.string.termsAndConditions);
        View entry = null;
        for (int i = 0; entry == null && i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i); // a user scrolls down to it
            int at = i;
            UserRun.until(() -> menu.findViewHolderForAdapterPosition(at) != null);
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            if (UserRun.texts(row).contains(terms)) entry = row;
        }
        return entry;
    }

    private static androidx.fragment.app.Fragment shown(BaseHomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
