package com.rp.e_wallet.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.data.response.TransactionListResponse;
import app.ui.adapter.TransactionHistoryAdapter;
import app.ui.binding2.HomeScreenBinding;
import app.ui.state.StatusResult;
import com.google.gson.Gson;
import app.prefs.PrefsStore;
import app.ui.state.ResultStatus;
import com.danbro.app.R;
import com.rp.e_wallet.data.model.response.BarcodeModel;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import wallet.viewmodel.WalletHistoryViewModel;

/** Job N.76: offline, the wallet detail screen pays with the next cached barcode and uses it up; the history lists the transactions. */
@RunWith(RobolectricTestRunner.class)
public class WalletDetailScreenTest {

    @Test
    public void offlineShowsTheNextCachedBarcodeAndConsumesIt() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The barcode is drawn by an AsyncTask; run it on its own, not behind tasks other tests left on the shared executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PrefsStore.INSTANCE.putObject("BARCODE_LIST", new BarcodeModel("t1", new ArrayList<>(List.of("111", "222"))));

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)
                .putExtra("source", "REWARD_LIST").putExtra("merchantEwalletOID", "12").putExtra("OID", "34");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class, launch).setup().get();
        View barcode = activity.findViewById(R.id.screenIconView);
        for (int i = 0; i < 100 && !(barcode.getBackground() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(barcode.getBackground() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.screenLabelText).getVisibility());
        BarcodeModel left = (BarcodeModel) PrefsStore.INSTANCE.getObject("BARCODE_LIST", ResultStatus.BARCOD_LIST);
        assertEquals(List.of("222"), left.getBarCodeValues());

        // A history page as the wallet API answers it: one day with one credit.
        Fragment screen = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Object page = new Gson().fromJson("{\"responseBody\":[{\"transactionDate\":\"2020-01-02\",\"ewalletTxns\":"
                + "[{\"txnType\":\"Cr\",\"currencyCode\":\"INR\",\"txnAmount\":50,\"txnID\":\"T1\"}]}]}", TransactionListResponse.class);
        new ViewModelProvider(screen).get(WalletHistoryViewModel.class).getResponse()
                .setValue(new StatusResult(ResultStatus.SUCCESS, page, ResultStatus.GET_TRASCTION_HISTORY));
        HomeScreenBinding detail = DataBindingUtil.getBinding(screen.requireView());
        detail.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        detail.getRoot().layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView day = ((TransactionHistoryAdapter.TransactionHistoryViewHolder) detail.recyclerList.findViewHolderForAdapterPosition(0)).getBinding().transactionItems;
        View credit = day.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.transaction_id) + "T1", ((TextView) credit.findViewById(R.id.card_action)).getText().toString());
        String row = ((TextView) credit.findViewById(R.id.card_subtitle)).getText() + "|" + ((TextView) credit.findViewById(R.id.card_title)).getText();
        assertTrue(row, row.contains("INR 50.00"));
    }
}
