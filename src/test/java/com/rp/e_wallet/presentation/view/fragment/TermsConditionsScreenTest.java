package com.rp.e_wallet.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.ui.binding2.DetailBinding;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.HomeScreenBinding;
import app.ui.binding2.MoneyRowBaseBinding;
import app.ui.binding2.WebPageBinding;
import com.danbro.app.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.rp.e_wallet.WalletRun;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The Rewards tab's Create wallet lists the wallets the server offers; a picked one shows its terms, agreeing activates it, and the created screen leads to the new wallet with its balance and the barcode to pay with. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TermsConditionsScreenTest {

    @Test
    public void pickedWalletShowsItsTermsAndActivationLeadsToTheWallet() throws Exception {
        // The barcode is drawn by an AsyncTask: run it on its own, not behind tasks other tests left on the shared executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        WalletActivity activity = WalletRun.open(WalletRun.rewardsTab(WalletRun.newMember("9123456790")), R.id.createWalletButton);
        HomeBinding list = DataBindingUtil.getBinding(WalletRun.screen(activity).requireView());
        assertTrue(UserRun.until(() -> list.listView.getAdapter() != null && list.listView.getAdapter().getItemCount() > 0));
        layout(list.getRoot());
        MoneyRowBaseBinding row = DataBindingUtil.getBinding(list.listView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Danbro Wallet", row.headlineText.getText().toString());
        UserRun.png(list.getRoot(), "wallet-list.png");
        UserRun.tap(row.dateText);
        UserRun.until(() -> WalletRun.screen(activity) instanceof TermsConditionsScreen);
        assertEquals(R.id.walletTermsDestination, WalletRun.destination(activity));
        WebPageBinding terms = DataBindingUtil.getBinding(WalletRun.screen(activity).requireView());
        layout(terms.getRoot());
        // The terms page has room on the screen (as measured: Robolectric's web view keeps no frame of its own), and holds the wallet's terms.
        assertTrue(terms.webView.isShown() && terms.webView.getMeasuredWidth() > 0 && terms.webView.getMeasuredHeight() > 0);
        assertTrue(shadowOf(terms.webView).getLastLoadDataWithBaseURL().data.contains("Danbro Wallet terms"));
        UserRun.png(terms.getRoot(), "wallet-terms.png");

        UserRun.tap(terms.backText);
        assertTrue(UserRun.until(() -> WalletRun.screen(activity) instanceof CreateWalletScreen));
        DetailBinding done = DataBindingUtil.getBinding(WalletRun.screen(activity).requireView());
        layout(done.getRoot());
        assertEquals(activity.getString(R.string.ew_wallet_created), done.subtitleText.getText().toString());
        UserRun.png(done.getRoot(), "wallet-created.png");
        UserRun.tap(done.titleText);
        assertTrue(UserRun.until(() -> WalletRun.screen(activity) instanceof WalletDetailScreen));
        assertEquals(R.id.rewardListDestination, WalletRun.destination(activity));
        // The new wallet as the server holds it: no money yet, and a barcode to pay with.
        HomeScreenBinding wallet = DataBindingUtil.getBinding(WalletRun.screen(activity).requireView());
        assertTrue(UserRun.until(() -> "0.00".equals(wallet.labelTwo.getText().toString())
                && wallet.emptyState.barcodeText.getText().length() == 12));
        layout(wallet.getRoot());
        UserRun.tap(wallet.listLayout);
        assertTrue(UserRun.until(() -> wallet.emptyState.barcodeImage.getBackground() instanceof BitmapDrawable));
        layout(wallet.getRoot());
        assertTrue(wallet.emptyState.barcodeText.isShown());
        // A scanner reads the value shown under the barcode (it read that value encrypted twice).
        Bitmap image = ((BitmapDrawable) wallet.emptyState.barcodeImage.getBackground()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertEquals(wallet.emptyState.barcodeText.getText().toString(), new MultiFormatReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText());
        // The sheet hides the screen under it (Download statement lay under its barcode value).
        assertEquals(PixelFormat.OPAQUE, wallet.emptyState.getRoot().getBackground().getOpacity());
        UserRun.png(wallet.getRoot(), "wallet-barcode.png");
        // The sheet's close icon puts it away.
        UserRun.tap(wallet.emptyState.closeButton);
        assertTrue(UserRun.until(() -> BottomSheetBehavior.from(wallet.emptyState.ewallateOfflineSheet).getState() == BottomSheetBehavior.STATE_HIDDEN));
    }

    /** Waits while the window lays the screen out, as a user waits for it to show. */
    static void layout(View root) throws InterruptedException {
        UserRun.until(() -> !root.isLayoutRequested());
    }
}
