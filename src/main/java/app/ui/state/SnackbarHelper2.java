package app.ui.state;

import android.view.View;

import com.danbro.app.R;

/**
 * Tells the user how a download ended (WalletDetailScreen's statement download).
 */
public class SnackbarHelper2 {

    public static void show(View view, boolean downloaded) {
        SnackbarHelper.showSnackbar(view, view.getContext().getString(downloaded ? R.string.statement_downloaded : R.string.something_went_wrong));
    }
}
