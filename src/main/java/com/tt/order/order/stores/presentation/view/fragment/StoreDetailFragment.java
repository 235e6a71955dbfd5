/*
 * Shows one store's details through a MerchantViewModel bound to the layout, with a back button
 * and a menu button, and reacts to the events that reach onEvent. The store comes from the
 * "store_data" argument and is handed to the view model in onViewCreated, after onCreateView has
 * created it. The shared-element enter transition is postponed as the view is created and is
 * started only when a START event arrives. A CALL_PERMISSION event asks for CALL_PHONE, and a
 * granted result dials the view model's phone number.
 */
package com.tt.order.order.stores.presentation.view.fragment;

import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.SharedElementTransition;
import app.util.AppEvent;
import app.databinding.CoordinatorToolbarBinding;
import app.home.menu.StoreMenuFragment;
import app.store.StoreInfo;
import com.danbro.app.R;
import app.payment2.StatusResult;
import app.di3.MerchantViewModel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tt.order.core.utils.callback.ViewCallback;
import com.tt.order.home.view.HomeActivity;

/**
 * Fragment to show store details
 */
public class StoreDetailFragment extends Fragment implements ViewCallback{
    private MerchantViewModel presenter;
    private CoordinatorToolbarBinding binding;
    private Fragment parentFragment;
    private StoreInfo store;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeActivity.setPendingAction(6);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_store_detail, container, false);
        // The view model gets this fragment as its ViewCallback, which is how events reach
        // onEvent.
        presenter = new MerchantViewModel(getActivity(), this);
        binding.setViewModel(presenter);
        // Transitions are set up in onCreateView, before the view exists, so the enter transition
        // is postponed before anything is drawn.
        setupTransitions();
        return binding.getRoot();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void navigateToStoreDetail(View view) {
        // Acts only when parentFragment is an AllStoreFragment; for any other value the menu
        // button does nothing.
        if (parentFragment instanceof AllStoreFragment) {
            ((AllStoreFragment) parentFragment).requestLocationPermission();
            Bundle args = new Bundle();
            args.putParcelable("store_data", store);
            Fragment fragment = new StoreMenuFragment();
            fragment.setArguments(args);
            // Replaces the map fragment container with the store's menu, passing the same store
            // under the same key.
            FragmentUtils.replaceFragment(getActivity(), fragment, R.id.map_fragment_container,
                    1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.menuButton.setVisibility(View.VISIBLE);
        binding.menuButton.setOnClickListener(this::navigateToStoreDetail);
        if (getArguments() != null) {
            // A missing entry gives null, which is passed on to the view model unchanged.
            store = getArguments().getParcelable("store_data");
            // Bind view to store
            presenter.setMerchant(store);
        }
    }

    public void goBack() {
        getFragmentManager().popBackStack();
    }

    public void setupTransitions() {
        setSharedElementEnterTransition(
                TransitionInflater.from(getContext()).inflateTransition(R.transition.basic_transition));
        setEnterTransition(new Fade());
        setSharedElementReturnTransition(new SharedElementTransition());
        // Holds back the activity's enter transition until onEvent receives START.
        getActivity().supportPostponeEnterTransition();
    }

    @Override
    public void onEvent(StatusResult statusResult) {
        // Statuses are compared with equals, so a null status is not handled; statuses other than
        // the three below are ignored.
        if (statusResult.getStatus().equals(AppEvent.CALL_PERMISSION)) {
            requestCallPermission();
        } else if (statusResult.getStatus().equals(AppEvent.START)) {
            startPostponedEnterTransition();
            getActivity().supportStartPostponedEnterTransition();
        } else if (statusResult.getStatus().equals(AppEvent.LOCATION_PERMISSION)) {
            // The event's data is cast to String and shown as the message.
            AppUtils.showErrorMessage(binding.coordinatorLayout, (String)statusResult.getData());
        }
    }

    private void requestCallPermission() {
        String[] permission = {Manifest.permission.CALL_PHONE};
        // Code 181 is matched in onRequestPermissionsResult below.
        requestPermissions(permission, 181);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 181:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String phoneNumber = presenter.getPhone();
                    // TextUtils.isEmpty treats both null and an empty string as no number, so
                    // nothing is dialled.
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + phoneNumber));
                        // Checks CALL_PHONE again right before starting ACTION_CALL and returns
                        // without dialling when it is missing.
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        getActivity().startActivity(intent);
                    }
                }
                break;
        }
    }
}
