/*
 * Exercises the wallet detail screen in two ways. Offline, it seeds the preference store with two
 * encrypted barcode values and launches WalletActivity at the reward list. It expects the first
 * value drawn as a bitmap and removed from the stored list, leaving only the second. Online, it
 * signs in the registered customer and opens the Rewards tab's wallet card, then reads the
 * transaction history through rows. It picks the debit choice from the filter popup and expects
 * one row, then taps the filter layout and waits for a statement file in Downloads.
 */
package com.rp.e_wallet.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import com.rp.e_wallet.WalletRun;
import com.rp.main.UserRun;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.TransactionHistoryAdapter;
import app.ui.binding2.HomeScreenBinding;
import app.prefs.PrefsStore;
import app.ui.state.ResultStatus;
import com.danbro.app.R;
import app.crypto.CryptoUtil;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Offline, the wallet detail screen pays with the next cached barcode and uses it up; online, from the Rewards tab's wallet card, the history lists the wallet's transactions, the debit filter the debits alone, and the statement downloads them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletDetailScreenTest {

    @Test
    public void offlineShowsTheNextCachedBarcodeAndConsumesIt() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network sends the screen to the cached barcode list instead of the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The barcode is drawn by an AsyncTask; run it on its own, not behind tasks other tests left on the shared executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // As the server sends them: encrypted.
        String first = CryptoUtil.encrypt("111111111111"), second = CryptoUtil.encrypt("222222222222");
        // Two encrypted values under the key the screen reads; the first is expected on screen and
        // used up, the second left behind.
        PrefsStore.INSTANCE.putObject("BARCODE_LIST", new BarcodeModel("t1", new ArrayList<>(List.of(first, second))));

        // The same extras RewardsFragment sends, with REWARD_LIST so the detail screen opens
        // first.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)
                .putExtra("source", "REWARD_LIST").putExtra("merchantEwalletOID", "12").putExtra("OID", "34");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class, launch).setup().get();
        View barcode = activity.findViewById(R.id.screenIconView);
        // Polls up to 100 times, 50 ms apart, idling the main looper, until the barcode's
        // background becomes a BitmapDrawable.
        for (int i = 0; i < 100 && !(barcode.getBackground() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(barcode.getBackground() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.screenLabelText).getVisibility());
        // Only the second value remains, so showing the first removed it from the store.
        BarcodeModel left = (BarcodeModel) PrefsStore.INSTANCE.getObject("BARCODE_LIST", ResultStatus.BARCOD_LIST);
        assertEquals(List.of(second), left.getBarCodeValues());
    }

    @Test
    public void historyListsTheWalletsTransactionsAndTheStatementHoldsThem() throws Exception {
        // Runs AsyncTasks inline so the barcode drawing is not queued behind tasks left by other
        // tests.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The registered customer, whose wallet the stand-in holds with a top-up and an order paid from it: the Rewards tab's wallet card.
        WalletActivity activity = WalletRun.open(WalletRun.rewardsTab(WalletRun.home("9876543210", "1357")), R.id.walletInfoLayout);
        // Granted before the download is requested, so writing to Downloads is permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeScreenBinding detail = DataBindingUtil.getBinding(WalletRun.screen(activity).requireView());
        // Waits until the outer history list holds at least two entries.
        assertTrue(UserRun.until(() -> detail.recyclerList.getAdapter() != null && detail.recyclerList.getAdapter().getItemCount() >= 2));
        TermsConditionsScreenTest.layout(detail.getRoot());
        // The extra idle lets the nested per-day lists bind their rows before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> rows = rows(detail);
        // A debit row starts with the transaction id label followed by the order id, and must also
        // show its amount.
        String debit = activity.getString(R.string.transaction_id) + "ORD-LKO-HZ-2041";
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.startsWith(debit) && row.contains("INR 50.00")));

        // The debit filter: the server answers the debits alone.
        UserRun.png(detail.getRoot(), "wallet-detail.png");
        UserRun.tap(detail.iconTwo);
        View filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TermsConditionsScreenTest.layout(filters);
        RecyclerView choices = list(filters);
        // The third choice in the popup's list is the debit filter.
        UserRun.tap(choices.findViewHolderForAdapterPosition(2).itemView);
        // After filtering, the server's answer leaves one row, and it must be that debit.
        assertTrue(UserRun.until(() -> rows(detail).size() == 1));
        assertTrue(rows(detail).get(0).startsWith(debit));

        // The statement the server makes from the history, downloaded.
        UserRun.tap(detail.filterLayout);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The statement is a comma-separated file; the line expected holds the order id, the Dr
        // mark, the amount and the currency.
        assertTrue(UserRun.until(() -> statement(downloads).contains("ORD-LKO-HZ-2041,Dr,50.0,INR")));
    }

    /** The history's rows as shown: transaction id | subtitle | title. */
    private static List<String> rows(HomeScreenBinding detail) {
        // Idles so the nested adapters bind; findViewHolderForAdapterPosition returns null for
        // positions not laid out, so every position must be bound here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> rows = new ArrayList<>();
        for (int d = 0; d < detail.recyclerList.getAdapter().getItemCount(); d++) {
            // Each outer item is a day whose inner RecyclerView lists that day's transactions.
            RecyclerView day = ((TransactionHistoryAdapter.TransactionHistoryViewHolder) detail.recyclerList.findViewHolderForAdapterPosition(d)).getBinding().transactionItems;
            for (int t = 0; t < day.getAdapter().getItemCount(); t++) {
                View row = day.findViewHolderForAdapterPosition(t).itemView;
                // Joins action, subtitle and title with "|", so callers can match on the prefix
                // and on a contained amount.
                rows.add(((TextView) row.findViewById(R.id.card_action)).getText() + "|" + ((TextView) row.findViewById(R.id.card_subtitle)).getText()
                        + "|" + ((TextView) row.findViewById(R.id.card_title)).getText());
            }
        }
        return rows;
    }

    /**
     * Depth-first search returning the first RecyclerView found, or null when the tree holds none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        // The instanceof test in the condition ends the loop at once for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String statement(File downloads) {
        // listFiles returns null when the directory is missing or unreadable; only the first
        // matching file is read.
        File[] files = downloads.listFiles((dir, name) -> name.startsWith("statement-"));
        try {
            // No file yet yields an empty string, so the polling caller simply tries again.
            return files == null || files.length == 0 ? "" : new String(Files.readAllBytes(files[0].toPath()));
        } catch (IOException e) {
            // A failed read also yields an empty string, which keeps the caller polling.
            return "";
        }
    }
}
