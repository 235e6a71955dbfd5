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
import app.prefs.PrefsStore;
import app.ui.state.ResultStatus;
import com.danbro.app.R;
import com.rp.e_wallet.data.model.response.BarcodeModel;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Job N.76: offline, the wallet detail screen pays with the next cached barcode and uses it up. */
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
    }
}
