/*
 * Shows a list of press releases driven by events from NewsViewModel. The first onCreateView
 * inflates the binding, writes a location flag, requests location and runs initialize. initialize
 * injects the factory, wires the view model into the binding, subscribes handleState to its events
 * and starts connection monitoring. handleState passes each ApiResult either to renderState, which
 * switches four visibility LiveData fields, or to showNewsList, which fills the RecyclerView. The
 * binding is kept across view recreations, so onDestroyView clears the flag and detaches the root
 * for reuse, and tapping an item opens HomeActivity on the news details screen.
 */
package com.tt.order.news.presentation.fragment;

import android.content.Context;
import android.content.Intent;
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

import app.database.converters.SessionStore;
import app.context.OrderApplication;
import app.base2.BaseFragment;
import com.tt.order.core.utils.callback.NewsItemTapped;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;
import app.databinding.ShimmerListBinding8;
import app.di3.ViewModelFactory;
import app.news.NewsAdapter;
import app.pressrelease.PressReleaseResponse;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import home.viewmodel.NewsViewModel;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class NewsFragment extends BaseFragment implements NewsItemTapped {

    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    NewsViewModel viewModel;
    ShimmerListBinding8 binding;
    PressReleaseResponse newsResponse;
    private SingleButtonConfirmationDialog dialog;

    /**
     * Runs only from onCreateView after binding is inflated, because it writes into binding.
     * Injection has to come first, since ViewModelProviders needs viewModelFactory, and the event
     * observer is attached before observeConnection is called.
     */
    protected void initialize() {
        OrderApplication.getInstance().getOrderComponent().inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        observeState();
        viewModel.observeConnection();

        AppUtils.logScreenView("More News",this.getClass().getName());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // binding outlives onDestroyView, so a recreated view reuses the same root and skips
        // inflation, the location request and initialize; this keeps one observer and one
        // injection per fragment instance.
        if (binding != null) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE");
        LocationHelper.INSTANCE.requestLocation(getActivity());
        this.initialize();
        this.onViewReady();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the first onCreateView writes TRUE; later calls return the kept root before
        // reaching that write.
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "FALSE");

        if (binding != null) {
            // A View can have only one parent, so the kept root is detached here; otherwise the
            // next container could not take it without an IllegalStateException.
            ViewGroup parentViewGroup = (ViewGroup) binding.getRoot().getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(binding.getRoot());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void onViewReady() {

    }

    protected int getLayoutId() {
        return R.layout.news_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeActivity.setPendingAction(50);
        AppCompatActivity activity = (AppCompatActivity) getActivity();

    }

    /**
     * Observed for as long as the fragment lives.
     */
    private void observeState() {
        viewModel.getEvents().observe(this, this::handleState);
    }

    /**
     * Each of the six status cases reads data as a String message (null passes the cast) and
     * forwards it. renderState has no branch for LOADING, so that status leaves the screen
     * unchanged.
     */
    private void handleState(ApiResult apiResult) {
        switch (apiResult.status) {
            case LOADING:
            case NO_INTERNET_CONNECTION:
            case SHIMMER_ENABLE:
            case SNACK_BAR:
            case FAILED:
            case HIDE_PROGRESS:
                String error = (String) apiResult.data;
                renderState(apiResult.status, error);
                break;

            case NEWS_RESPONSE:
                newsResponse = (PressReleaseResponse) apiResult.data;
                // A null response, a null list and an empty list all fall back to FAILED with the
                // noNewsAvailable text, which shows the content area and posts that message.
                if (newsResponse != null && newsResponse.getPressReleaseList() != null && newsResponse.getPressReleaseList().size() > 0) {
                    showNewsList(newsResponse.getPressReleaseList());
                } else {
                    renderState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.noNewsAvailable));
                }
                break;
        }
    }


    private void showNewsList(List<PressReleaseResponse.PressRelease> list) {
        // A new adapter and layout manager are set on every NEWS_RESPONSE, so the new list
        // replaces any earlier one instead of adding to it.
        NewsAdapter adapter = new NewsAdapter(getActivity(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(list);
    }

    @Override
    public void onNewsItemTapped(PressReleaseResponse.PressRelease pressReleaseModel) {
        // The tapped PressRelease travels as the extra PRESS_DATA, which putExtra accepts only as
        // a Parcelable or Serializable.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.putExtra("fragment_name", "news_details");
        intent.putExtra("PRESS_DATA", pressReleaseModel);
        startActivity(intent);
    }

    /**
     * Each case that changes visibility sets all four fields, with exactly one made VISIBLE:
     * NO_INTERNET_CONNECTION shows empty plus a dialog, SHIMMER_ENABLE shows loading, FAILED shows
     * content and posts the message, and HIDE_PROGRESS shows error. SNACK_BAR leaves visibility
     * alone and shows the message on the root.
     */
    private void renderState(AppEvent appEvent, String message) {

        switch (appEvent) {
            case NO_INTERNET_CONNECTION:
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.emptyVisibility.setValue(View.VISIBLE);
                showDialog(getActivity(), getResources().getString(R.string.noInternetTitle), getResources().getString(R.string.noInternetMessage));
                break;
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.getRoot(), message);
                break;
            case SHIMMER_ENABLE:
                viewModel.loadingVisibility.setValue(View.VISIBLE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.emptyVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                break;
            case FAILED:
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.emptyVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.VISIBLE);
                viewModel.postMessage(message);
                break;

            case HIDE_PROGRESS:
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.emptyVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.VISIBLE);
                break;
        }
    }


    private void showDialog(Context context, String title, String message) {
        // An open dialog is dismissed and dropped first, so at most one is on screen when
        // NO_INTERNET_CONNECTION arrives repeatedly.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new SingleButtonConfirmationDialog(context, title, message, getResources().getString(R.string.okButton));

        // requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        // The callback is attached after show and calls dismissDialog, which acts on whatever
        // dialog the field holds when the button is pressed.
        dialog.setCallback(this::dismissDialog);
    }

    private void dismissDialog() {
        dialog.dismiss();
    }
}
