/*
 * Screen whose only visible effect is to open the cart dialog as soon as its view is created,
 * tagged so a second copy is not stacked on top. The back key, seen once on release, finishes the
 * whole host activity rather than popping this fragment.
 */
package velneza;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tt.order.order.cart.presentation.view.fragment.CartFragment;

import com.danbro.app.R;

public class OfferDetailsFragment extends Fragment {

    /**
     * Holds the most recently shown cart dialog; it stays unset when an existing dialog with the
     * same tag made showCartFragment return early.
     */
    private CartFragment cartFragment;

    private void setupKeyListener() {
        if (getView() != null) {
            // The view must hold focus to receive key events at all, so focus is requested before
            // the listener is attached.
            getView().requestFocus();
            getView().setOnKeyListener(this::onKey);
        }
    }

    private boolean onKey(View v, int keyCode, KeyEvent event) {
        // Filtering on ACTION_UP makes one back press act once instead of twice for its down and
        // up events.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return true;
            }
        }
        return false;
    }

    private void showCartFragment() {
        // The screen popped back from (the coupon list) may have shown the cart itself: a second
        // sheet would load the same cart at once, and the shared cart interactor drops one answer.
        if (getActivity().getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment") != null) return;
        cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", "OFFER_DETAILS");
        bundle.putString("from", "dynamicLink");
        cartFragment.setArguments(bundle);
        // The tag passed here is the same one checked above, which is what lets the early return
        // spot an existing cart dialog.
        cartFragment.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.offer_details_fragment, container, false);
        // Runs during onCreateView, before this fragment's view is attached; the early return
        // keeps a repeated creation from opening a second cart.
        showCartFragment();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupKeyListener();
    }

}
