/*
 * Lists FAQ categories from FaqViewModel and opens the questions of the one tapped. The
 * ViewModel's result LiveData feeds handleUiEvent, which sends a category response to
 * showFaqCategories and passes every other status to updateViewState. There, visibility values for
 * progress, content, error and shimmer are switched. The binding is kept across view recreations:
 * onCreateView returns the cached root and onDestroyView detaches it, so initialize runs once per
 * fragment instance. A tapped category either replaces the container with FaqListFragment, when
 * the source argument matches HOME_VALUE, or is sent to a new HomeActivity.
 */
package com.tt.order.faq.presentation.fragment;

import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.order.core.utils.callback.FaqItemTapped;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import databinding.FaqFragmentBinding;

import app.viewmodel3.FaqViewModel;

import app.order2.ApiResult;

import com.danbro.app.R;

import app.di3.ViewModelFactory;

import app.context.OrderApplication;

import app.faq.FaqCategoryResponse;

import app.faq2.FaqAdapter;

import ui.faq.FaqListFragment;

import app.database.converters.SessionStore;

import app.base2.BaseFragment;

public class FAQFragment extends BaseFragment implements FaqItemTapped {

    /**
     * Supplied by the injection call in initialize, and it must be set before ViewModelProviders
     * uses it.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    FaqViewModel viewModel;
    FaqFragmentBinding binding;
    FaqCategoryResponse faqResponse;
    List<FaqCategoryResponse.FaqCategory> faqCategories = new ArrayList<>();
    /**
     * Taken from the source argument when present, and it decides the navigation route in
     * onFaqItemTapped.
     */
    private String source;
    /**
     * Kept from onAttach for the fragment replacement in onFaqItemTapped.
     */
    private Context context;
    /**
     * Only one error dialog is tracked at a time: showErrorDialog replaces it and dismissDialog
     * closes it.
     */
    private SingleButtonConfirmationDialog dialog;


    /**
     * Runs for each ApiResult the ViewModel posts. Except for FAQ_RESPONSE, data is cast to
     * String, so those results must carry a String or null. LOADING reaches updateViewState, which
     * has no case for it, so nothing changes.
     */
    private void handleUiEvent(ApiResult resourceResult) {
        switch (resourceResult.status) {
            case FAQ_RESPONSE:
                faqResponse = (FaqCategoryResponse) resourceResult.data;

                // A null response or an empty category list falls through to the FAILED state, and
                // getFaqCategories() must not return null here.
                if (faqResponse != null && faqResponse.getFaqCategories().size() > 0) {
                    if (faqCategories != null && faqCategories.size() > 0) {
                        faqCategories.clear();
                    }
                    showFaqCategories(faqResponse.getFaqCategories());
                } else {
                    updateViewState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.faqNotAvailable));
                }
                break;
            case NO_INTERNET_CONNECTION:
                updateViewState(resourceResult.status, (String) resourceResult.data);
                break;
            case SNACK_BAR:
                updateViewState(resourceResult.status, (String) resourceResult.data);
                break;
            case HIDE_PROGRESS:
                updateViewState(resourceResult.status, (String) resourceResult.data);
                break;
            case SHIMMER_ENABLE:
                updateViewState(resourceResult.status, (String) resourceResult.data);
                break;
            case LOADING:
                updateViewState(resourceResult.status, (String) resourceResult.data);
                break;
            case FAILED:
                updateViewState(resourceResult.status, (String) resourceResult.data);
                break;

        }
    }


    private void dismissDialog() {
        dialog.dismiss();
    }

    protected int getLayoutId() {
        return R.layout.faq_layout;
    }

    /**
     * Order matters here. Injection fills viewModelFactory before the ViewModel is requested, and
     * the binding already exists from onCreateView. The result observer is attached before
     * observeConnectivity is called, so results it triggers reach handleUiEvent.
     */
    protected void initialize() {
        OrderApplication.getInstance().getOrderComponent().injectFaqFragment(this);
        viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(FaqViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        if (getArguments() != null && getArguments().getString("source") != null) {
            source = getArguments().getString("source");
        }
        observeViewModel();
        viewModel.observeConnectivity();
    }

    private void observeViewModel() {


        // The fragment itself is the owner, which matches a binding that outlives each view, and
        // since initialize runs once, a single observer is registered.
        viewModel.getResult().observe(this, this::handleUiEvent);


    }

    protected void onPostInitialize() {

    }

    /**
     * A dialog still showing is dismissed before a new one replaces it. The new dialog cannot be
     * cancelled, so it closes through its callback, which calls dismissDialog and is set after
     * show.
     */
    private void showErrorDialog(Context context, String title, String message) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        dialog = new SingleButtonConfirmationDialog(context, title, message, getResources().getString(R.string.ok));
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        dialog.show();


        dialog.setCallback(() -> dismissDialog());
    }


    /**
     * Filters by status ignoring case and builds a new adapter on each call. For statuses ONLINE,
     * offline and Online, two categories are listed. If none pass, the error state is shown with
     * an empty message, and a category with a null status throws here.
     */
    private void showFaqCategories(List<FaqCategoryResponse.FaqCategory> faqCategories) {
        // Only categories with ONLINE status are listed
        List<FaqCategoryResponse.FaqCategory> faqCategories1=new ArrayList<>();

        for (FaqCategoryResponse.FaqCategory faqCategories2: faqCategories) {
            if (faqCategories2.getStatus().equalsIgnoreCase("ONLINE")){
                faqCategories1.add(faqCategories2);
            }
        }
        if (faqCategories1.size()>0) {
            FaqAdapter faqAdapter = new FaqAdapter(getActivity(), this);
            binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.itemList.setAdapter(faqAdapter);
            faqAdapter.setItems(faqCategories1);
        } else {

            updateViewState(AppEvent.FAILED, "");
        }
    }


    /**
     * Sets the four visibility values so that one region shows: FAILED shows the error view,
     * HIDE_PROGRESS the content and SHIMMER_ENABLE the shimmer. Statuses with no case leave all
     * four unchanged.
     */
    private void updateViewState(AppEvent status, String message) {
        switch (status) {


            case FAILED:
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.VISIBLE);
                viewModel.shimmerVisibility.setValue(View.GONE);
                break;

            case HIDE_PROGRESS:
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.VISIBLE);
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                break;

            case SHIMMER_ENABLE:
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.shimmerVisibility.setValue(View.VISIBLE);
                break;

            // All four regions are hidden, and the no-internet dialog explains the state instead.
            case NO_INTERNET_CONNECTION:
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                FAQFragment.this.showErrorDialog(getActivity(),
                        getResources().getString(R.string.noInternetTitle),
                        getResources().getString(R.string.noInternetMessage));
                break;
            // Shows the message over the current screen without changing any visibility.
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.getRoot(), message);
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // On later view creations the cached root, detached in onDestroyView, is reused and the
        // setup below is skipped.
        if (binding != null) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Reached only on the first view creation, so the location request and initialize happen
        // once per fragment instance.
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE");
        LocationHelper.INSTANCE.requestLocation(getActivity());
        initialize();
        onPostInitialize();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detach the cached root view so it can be attached again on the next onCreateView
        if (binding != null) {
            ViewGroup parentView = (ViewGroup) binding.getRoot().getParent();
            if (parentView != null) {
                parentView.removeView(binding.getRoot());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeActivity.setPendingAction(50);
        AppCompatActivity parentActivity = (AppCompatActivity) getActivity();
        AppUtils.logScreenView("FAQFragmentMore", getClass().getName());
    }

    @Override
    public void onFaqItemTapped(FaqCategoryResponse.FaqCategory faqCategory) {
        // Any source other than HOME_VALUE, including none, takes the activity route. Both routes
        // pass the tapped category under faqCategoryId, as a Parcelable in the bundle.
        if (source != null && source.equalsIgnoreCase(AppConstant.HOME_VALUE)) {
            FaqListFragment faqListFragment = new FaqListFragment();

            Bundle bundle = new Bundle();
            bundle.putParcelable("faqCategoryId", faqCategory);
            bundle.putBoolean("press_release_status", false);
            faqListFragment.setArguments(bundle);
            FragmentUtils.replaceFragment(context, faqListFragment, R.id.fragmentContainer, 3);
        } else {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("fragment_name", "faq_ques");
            intent.putExtra("faqCategoryId", faqCategory);
            startActivity(intent);
        }
    }
}
