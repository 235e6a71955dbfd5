/*
 * Binds a store card's summary view model and makes its share button dial the store's contact
 * phone number, or show a snackbar error when there is no number.
 */
package app.storeui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.context.OrderApplication;
import app.databinding.ShimmerCardBinding;
import app.di3.OpeningHoursViewModel;
import com.danbro.app.R;
import app.store.StoreInfo;
import app.stores.StoreListAdapter;
import app.util.AppUtils;

public class StoreShareHolder extends RecyclerView.ViewHolder {
    ShimmerCardBinding host;
    StoreListAdapter helper = new StoreListAdapter();
    /**
     * Holds the number from the latest tap and is reset to null when the store has none.
     */
    String mapUrl;

    public StoreShareHolder(@NonNull ShimmerCardBinding itemView) {
        super(itemView.getRoot());
        this.host = itemView;
    }

    /**
     * A recycled holder updates its existing view model with setMerchant instead of creating a new
     * one.
     */
    public void bind(StoreInfo store, Fragment fragment) {
        if (host.getSummary() == null)
            host.setSummary(new OpeningHoursViewModel(store));
        else
            host.getSummary().setMerchant(store);
        setupShareClick(store, fragment);
    }

    void setupShareClick(StoreInfo store, Fragment fragment) {
        host.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A number is used only when the contact person exists and the phone number is
                // both non-null and non-empty.
                if (store.getContactPerson() != null && store.getContactPerson().getPhoneNumber() != null && !store.getContactPerson().getPhoneNumber().isEmpty()) {
                    mapUrl = store.getContactPerson().getPhoneNumber();
                    helper.setFilter(mapUrl);
                    v.setEnabled(true);
                } else {
                    // Forget the number of a previously bound store
                    mapUrl = null;
                    AppUtils.showErrorMessage(v.getRootView().findViewById(R.id.snackbarContainer), OrderApplication.getAppContext().getString(R.string.contactUnavailable));
                }
                // The else branch has just set mapUrl to null, so a store without a number is
                // never dialed.
                if (!TextUtils.isEmpty(mapUrl)) {
                    AppUtils.dialPhone(v.getContext(), mapUrl);
                }
            }
        });
    }
}
